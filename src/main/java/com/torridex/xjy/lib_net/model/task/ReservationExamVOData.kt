/*
 * Holds exam reservation data that Gson reads from JSON keys matching each property name, with
 * integer counts beside a list of ReservationExamVO entries, and is Parcelable so it can be passed
 * between Android components.
 */
package com.torridex.xjy.lib_net.model.task

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReservationExamVOData(
    @SerializedName("enteredNum")
    val enteredNum: Int,
    @SerializedName("reservationExamVOList")
    val reservationExamVOList: List<ReservationExamVO>,
    @SerializedName("signAlreadyNum")
    val signAlreadyNum: Int,
    @SerializedName("signTotalNum")
    val signTotalNum: Int,
    @SerializedName("noSignNum")
    val noSignNum: Int,
    @SerializedName("lackTestNum")
    val lackTestNum: Int,
    @SerializedName("hasReportNum")
    val hasReportNum: Int
) : Parcelable
