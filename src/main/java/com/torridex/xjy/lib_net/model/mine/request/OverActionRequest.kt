/*
 * Request body for an action, with JSON keys fixed by SerializedName, so renaming a property
 * leaves its key unchanged.
 */
package com.torridex.xjy.lib_net.model.mine.request

import com.google.gson.annotations.SerializedName

data class OverActionRequest constructor(
    @SerializedName("actionCode") val actionCode: String,
    @SerializedName("actionDesc") val actionDesc: String,
    @SerializedName("dataId") val dataId: Int,
    @SerializedName("staffId") val staffId: String,
    @SerializedName("studentId") val studentId: String
)
