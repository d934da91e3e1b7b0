/*
 * Carries an order id and its verification code, serialized by Gson under the same keys.
 */
package com.torridex.xjy.lib_net.model.mine.request

import com.google.gson.annotations.SerializedName

data class VerificationOrderRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("verificationCode")
    val verificationCode: String,
)
