/*
 * Carries a student's schedule time detail as seven strings, read from JSON through the serialized
 * names and passed between Android components as a Parcel. writeToParcel writes the strings in
 * declaration order, and createFromParcel reads them back in that same order. The Parcel stores
 * only positions, so reordering either side shifts each value into the wrong field.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectStudentScheduleTimeDetailResult(
        @SerializedName("certificate") val certificate: String,
        @SerializedName("subjectFourExam") val subjectFourExam: String,
        @SerializedName("subjectOneExam") val subjectOneExam: String,
        @SerializedName("subjectThreeDrill") val subjectThreeDrill: String,
        @SerializedName("subjectThreeExam") val subjectThreeExam: String,
        @SerializedName("subjectTwoDrill") val subjectTwoDrill: String,
        @SerializedName("subjectTwoExam") val subjectTwoExam: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectStudentScheduleTimeDetailResult> {
        override fun createFromParcel(parcel: Parcel): SelectStudentScheduleTimeDetailResult {
            // Every field is non-null, so each read uses !!, and a null at any position throws
            // NullPointerException.
            return SelectStudentScheduleTimeDetailResult(
                    certificate = parcel.readString()!!,
                    subjectFourExam = parcel.readString()!!,
                    subjectOneExam = parcel.readString()!!,
                    subjectThreeDrill = parcel.readString()!!,
                    subjectThreeExam = parcel.readString()!!,
                    subjectTwoDrill = parcel.readString()!!,
                    subjectTwoExam = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectStudentScheduleTimeDetailResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // This order must match the reads in createFromParcel exactly, with certificate first
            // and subjectTwoExam last.
            writeString(certificate)
            writeString(subjectFourExam)
            writeString(subjectOneExam)
            writeString(subjectThreeDrill)
            writeString(subjectThreeExam)
            writeString(subjectTwoDrill)
            writeString(subjectTwoExam)
        }
    }

}
