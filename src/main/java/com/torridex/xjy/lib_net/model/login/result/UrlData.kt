/*
 * Gson target for a single agreement entry inside a QueryOnlineAgreementResult page; each
 * @SerializedName repeats its property name.
 */
package com.torridex.xjy.lib_net.model.login.result

import com.google.gson.annotations.SerializedName

/**
 * Holds the same fields as QueryAgreementResult except available and appAgreementType, and is not
 * Parcelable, so neither class can stand in for the other; flags such as delFlag and useable stay
 * raw Int values, not booleans.
 */
data class UrlData(
    @SerializedName("agreementSide")
    val agreementSide: Int,
    @SerializedName("agreementType")
    val agreementType: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: String,
    @SerializedName("createUserId")
    val createUserId: Int,
    @SerializedName("defaultSelect")
    val defaultSelect: Int,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateTip")
    val updateTip: Int,
    @SerializedName("updateUser")
    val updateUser: String,
    @SerializedName("updateUserId")
    val updateUserId: Int,
    @SerializedName("useable")
    val useable: Int,
    @SerializedName("url")
    val url: String
)
