/*
 * Request body tying an exam, report type and student to nested LevelOneDTOS groups.
 */
package com.torridex.xjy.lib_net.model.student.request

import com.google.gson.annotations.SerializedName

/**
 * The annotations pin the JSON keys independently of the property names.
 */
data class DeductionEntitiesRequest(

    @SerializedName("examId")
    val examId: Int,

    @SerializedName("levelOneDTOS")
    val levelOneDTOS: List<LevelOneDTOS>,

    @SerializedName("reportType")
    val reportType: Int,

    @SerializedName("studentId")
    val studentId: String
)
