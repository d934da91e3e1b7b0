/*
 * Top-level Gson result holding the day list plus lesson counts and subject, type, name and phone
 * strings, all copyable through an Android Parcel. Writing goes from Result to each Detail to each
 * Period, each level appending its fields in turn. Reading walks the same nesting through the
 * Parcel constructors, all sharing one read position. So the three writeToParcel methods and the
 * three constructors must change together.
 */
package com.torridex.xjy.lib_net.model.home.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StudentCourseNearFewDaysResult(
    @SerializedName("detailList")
    val detailList: List<StudentCourseNearFewDaysDetail>,
    @SerializedName("learnedLessonCount")
    val learnedLessonCount: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("syndromeType")
    val syndromeType: String,
    @SerializedName("totalLessonCount")
    val totalLessonCount: Int,
    @SerializedName("studentName")
    val studentName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<StudentCourseNearFewDaysDetail>().apply {
            // The day count is read first because writeToParcel puts detailList.size before the
            // days. Each Detail constructor then reads its own nested periods from the same Parcel
            // position.
            addAll(IntArray(parcel.readInt()).map { StudentCourseNearFewDaysDetail(parcel) })
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(detailList.size)
        detailList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(learnedLessonCount)
        parcel.writeString(subject)
        parcel.writeString(syndromeType)
        parcel.writeInt(totalLessonCount)
        parcel.writeString(studentName)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentCourseNearFewDaysResult> {
        override fun createFromParcel(parcel: Parcel): StudentCourseNearFewDaysResult {
            return StudentCourseNearFewDaysResult(parcel)
        }

        override fun newArray(size: Int): Array<StudentCourseNearFewDaysResult?> {
            return arrayOfNulls(size)
        }
    }
}
