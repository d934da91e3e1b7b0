/*
 * Request body that confirms a schedule plan from ConfirmClassTime entries plus optional place,
 * school and student ids.
 */
package com.torridex.xjy.lib_net.model.schedule.request

/**
 * All fields are nullable.
 */
data class ScheduleConfirmPlanRequest(
    val classTimeList: List<ConfirmClassTime>?,
    //学生选择的循环排课的星期；0:周日,1:周一,以此类推
    val lessonPlanId: String?,//排课【选择的角色类型是个人时】时必填
    val placeId: String?,//排课【选择的角色类型是个人时】时必填
    val planeStartDate: String?,//排课开始时间
    val schoolId: String?,//排课最近上课的校区id
    val syndromeType: String?,//排课证型
    val studentId: String?,//排课【选择的角色类型是个人时】时必填
    val classTypeId: String?
)
