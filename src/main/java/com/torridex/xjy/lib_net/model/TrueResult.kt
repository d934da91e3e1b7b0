package com.torridex.xjy.lib_net.model

import com.google.gson.annotations.SerializedName

/**
 * @Title: TrueResult
 * @Package: com.torridex.xjy.lib_net.model
 */
data class TrueResult(
    @SerializedName("true") val trueX: String
)
