/*
 * Maps one agreement record from JSON into an immutable object through Gson, each @SerializedName
 * matching its property name, and lets the record travel between Android components as a
 * Parcelable.
 */
package com.torridex.xjy.lib_net.model.login.result

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryAgreementResult(
    @SerializedName("agreementSide")
    val agreementSide: Int,
    @SerializedName("agreementType")
    val agreementType: Int,
    @SerializedName("available")
    val available: Int,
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
    @SerializedName("url")
    val url: String,
    @SerializedName("useable")
    val useable: Int,
    @SerializedName("appAgreementType")
    val appAgreementType: String
) : Parcelable
