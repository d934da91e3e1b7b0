/*
 * Request body that confirms a timetable, sending a student, course and plan ids, a start date and
 * a SchedulePrePlanResult under the timeList key.
 */
package com.torridex.xjy.lib_net.model.schedule.request

import com.google.gson.annotations.SerializedName
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePrePlanResult

data class ConfirmTimetableRequest(
    @SerializedName("classTypeId")
    val classTypeId: String,//	课程id

    @SerializedName("coursePlanId")
    val coursePlanId: String, //  动态证候课程包ID

    @SerializedName("lessonPlanId")
    val lessonPlanId: String, //sta课程ID

    @SerializedName("planeStartDate")
    val planeStartDate: String, //开始时间

    @SerializedName("rulePlanId")
    val rulePlanId: String, //规则方案id

    @SerializedName("studentId")
    val studentId: String, //	学生id

    @SerializedName("syndromeType")
    val syndromeType: String, //后台审核证型

    @SerializedName("timeList")
    val timeList: SchedulePrePlanResult
)
