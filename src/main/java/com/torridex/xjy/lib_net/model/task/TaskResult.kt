/*
 * Parcelable wrapper for a Gson-parsed list of TaskResultData read from the JSON key list.
 */
package com.torridex.xjy.lib_net.model.task

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaskResult(
    @SerializedName("list")
    val list: List<TaskResultData>
) : Parcelable
