/*
 * Holds one period of a day as parsed by Gson and writes its six fields to an Android Parcel as
 * three ints and three strings, interleaved. StudentCourseNearFewDaysDetail reads each nested
 * period by calling this class's Parcel constructor directly rather than going through CREATOR. So
 * this class's write order also fixes where the next period or the day's checked flag begins.
 */
package com.torridex.xjy.lib_net.model.home.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudentCourseNearFewDaysPeriod(
    @SerializedName("cancelType") val cancelType: Int,
    @SerializedName("carNumber") val carNumber: String,
    @SerializedName("courseRecordId") val courseRecordId: Int,
    @SerializedName("period") val period: String,
    @SerializedName("periodStatus") val periodStatus: Int,
    @SerializedName("placeName") val placeName: String,
) : Parcelable {
    /**
     * Reads follow writeToParcel's order: int, string, int, string, int, string. Swapping any pair
     * would misread every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cancelType)
        parcel.writeString(carNumber)
        parcel.writeInt(courseRecordId)
        parcel.writeString(period)
        parcel.writeInt(periodStatus)
        parcel.writeString(placeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentCourseNearFewDaysPeriod> {
        override fun createFromParcel(parcel: Parcel): StudentCourseNearFewDaysPeriod {
            return StudentCourseNearFewDaysPeriod(parcel)
        }

        override fun newArray(size: Int): Array<StudentCourseNearFewDaysPeriod?> {
            return arrayOfNulls(size)
        }
    }
}
