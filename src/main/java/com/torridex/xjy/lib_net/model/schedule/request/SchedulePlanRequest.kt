/*
 * Request body for a schedule plan built from ClassTime entries, an Int customize value, and
 * place, school and course ids, all nullable.
 */
package com.torridex.xjy.lib_net.model.schedule.request

data class SchedulePlanRequest(
    val classTimeList: List<ClassTime>?,
    val customize: Int?,
    val lessonPlanId: String?,
    val placeId: String?,
    val planeStartDate: String?,
    val schoolId: String?,
    val syndromeType: String?,//	证型
    val classTypeId: String?// 课程类型
)
