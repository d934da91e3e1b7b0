/*
 * Request body that pairs a list of codes with a weekday number, using Gson-named keys.
 */
package com.torridex.xjy.lib_net.model.schedule.request

import com.google.gson.annotations.SerializedName

data class ScheduleTimeRequestData(

    @SerializedName("codes")
    val codes: List<String>,

    @SerializedName("week")
    val week: Int //	星期
)
