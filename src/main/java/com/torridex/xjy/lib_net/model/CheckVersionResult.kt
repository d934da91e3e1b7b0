package com.torridex.xjy.lib_net.model

import com.google.gson.annotations.SerializedName

/**
 * @Package: com.torridex.xjy.lib_net.model
 */
data class CheckVersionResult(
    @SerializedName("resultCode") val resultCode: Int,
    @SerializedName("resultMsg") val resultMsg: String,
    @SerializedName("url") val url: String
)
