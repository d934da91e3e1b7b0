/*
 * Holds one day's entry from Gson-parsed JSON (date string, weekday number and list of periods)
 * plus a checked flag, and copies it through an Android Parcel. The Parcel stores no field names,
 * so writeToParcel and the Parcel constructor must keep the same order, with the period list
 * stored inline as a count followed by each period's fields.
 */
package com.torridex.xjy.lib_net.model.home.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudentCourseNearFewDaysDetail(
    @SerializedName("courseDate")
    val courseDate: String,
    @SerializedName("dayOfWeek")
    val dayOfWeek: Int,
    @SerializedName("periods")
    val periods: List<StudentCourseNearFewDaysPeriod>,
    var checked:Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<StudentCourseNearFewDaysPeriod>().apply {
            // Reads the count first, then IntArray(count).map calls the period constructor once
            // per slot, in order. A count of 0 gives an empty list.
            addAll(IntArray(parcel.readInt()).map { StudentCourseNearFewDaysPeriod(parcel) })
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseDate)
        parcel.writeInt(dayOfWeek)
        parcel.writeInt(periods.size)
        periods.forEach {
            it.writeToParcel(parcel, 0)
        }
        // The Boolean is stored as an int, 1 or 0, and the constructor turns it back with the != 0
        // test.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentCourseNearFewDaysDetail> {
        override fun createFromParcel(parcel: Parcel): StudentCourseNearFewDaysDetail {
            return StudentCourseNearFewDaysDetail(parcel)
        }

        override fun newArray(size: Int): Array<StudentCourseNearFewDaysDetail?> {
            return arrayOfNulls(size)
        }
    }
}
