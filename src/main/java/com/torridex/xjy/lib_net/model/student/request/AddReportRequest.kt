package com.torridex.xjy.lib_net.model.student.request

import com.google.gson.annotations.SerializedName

/**
 * @Description: 填写反馈请求参数
 */
data class AddReportRequest(
    @SerializedName("courseId")
    val courseId: Int,
    @SerializedName("courseTetchReportDTOS")
    val courseTetchReportDTOS: List<LevelOneDTOS>,
    @SerializedName("studentId")
    val studentId: Int,
    @SerializedName("coachId")
    val coachId: String,
    @SerializedName("coachName")
    val coachName: String
)
