/*
 * Gson request body; SerializedName pins JSON keys, so renaming these properties leaves the JSON
 * unchanged.
 */
package com.torridex.xjy.lib_net.model.schedule.request

import com.google.gson.annotations.SerializedName

data class BuildStudentScheduleTimeRequest(
    @SerializedName("data")
    val `data`: List<ScheduleTimeRequestData>,
    @SerializedName("schoolId")
    val schoolId: String,
    @SerializedName("userId")
    val userId: String
)
