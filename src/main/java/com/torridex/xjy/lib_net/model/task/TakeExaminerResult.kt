/*
 * Gson-parsed page of ReservationExamVOData entries plus the paging values currPage, pageSize,
 * totalCount and totalPage, made Parcelable for passing between Android components.
 */
package com.torridex.xjy.lib_net.model.task

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TakeExaminerResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<ReservationExamVOData>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int
) : Parcelable
