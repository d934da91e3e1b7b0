package com.torridex.xjy.lib_net.model.login.result

/**
 * All fields, including ids and times, are kept as nullable strings defaulting to "", so readers
 * must handle null, empty and unparsed text alike.
 */
data class UserStudentInfo(
    val id: String? = "",// 主键id
    val userId: String? = "",// 用户id
    val purchaseServices: String? = "",// 购买服务ID
    val schoolId: String? = "",// 驾校id
    val licenseType: String? = "",// 驾照类型id
    val classTypeId: String? = "",// 课程类型id
    val expectedTrainingTime: String? = "",// 预计训练时间
    val expectedCompletionTime: String? = "",// 预计完成时间
    val subjectStatus: String? = "",// 科目状态
    val enrolTime: String? = "",// 报名时间
    val drivingLicenceApplication: String? = "",// 驾驶证申请
    val medicalCertificate: String? = "",// 体检证明
    val schoolIdCard: String? = ""// 信息学校学生证
)
