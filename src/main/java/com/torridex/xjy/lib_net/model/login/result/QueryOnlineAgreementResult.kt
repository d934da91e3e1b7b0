/*
 * Gson target for one page of agreement records: the UrlData items plus page and count fields.
 */
package com.torridex.xjy.lib_net.model.login.result

import com.google.gson.annotations.SerializedName

/**
 * Plain data class, not Parcelable, so it cannot go into a Bundle as is.
 */
data class QueryOnlineAgreementResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<UrlData>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int
)
