/*
 * Models a course-intention record whose properties Gson maps to the listed JSON keys, and which
 * can be passed through an Android Parcel. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances from that stream.
 */
package com.torridex.xjy.lib_net.model.home.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveCourseIntention(
    @SerializedName("agreeAutoCourse") val agreeAutoCourse: Int,
    @SerializedName("dayOfWeek") val dayOfWeek: String,
    @SerializedName("id") val id: String,
    @SerializedName("intentionLesson") val intentionLesson: Int,
    @SerializedName("intentionPeriod") val intentionPeriod: String,
    @SerializedName("userId") val userId: Int
): Parcelable {
    /**
     * Each !! throws a NullPointerException if the parcel yields a null string, and a read order
     * that differs from writeToParcel would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(agreeAutoCourse)
        parcel.writeString(dayOfWeek)
        parcel.writeString(id)
        parcel.writeInt(intentionLesson)
        parcel.writeString(intentionPeriod)
        parcel.writeInt(userId)
    }

    companion object CREATOR : Parcelable.Creator<SaveCourseIntention> {
        override fun createFromParcel(parcel: Parcel): SaveCourseIntention {

            return SaveCourseIntention(parcel)
        }

        override fun newArray(size: Int): Array<SaveCourseIntention?> {
            return arrayOfNulls(size)
        }
    }
}
