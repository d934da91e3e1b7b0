/*
 * Paged response that Gson fills with GraduationConfirmList rows together with the current page,
 * page size, total count and total page count.
 */
package com.torridex.xjy.lib_net.model.task

import com.google.gson.annotations.SerializedName

data class GraduationConfirmResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<GraduationConfirmList>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int
)
