package com.torridex.xjy.lib_net.model.student.request

/**
 * @Description: 调整剩余课时
 */
data class AdjustStudentCourseRequest(
    val studentId: Int? = null, // 学生id
    val courseRecordId: Int? = null, // 学生课程Id
    val adjustType: Int? = null, // 调整类型
    val adjustCourseNum: Int? = null // 调整课时数
)
