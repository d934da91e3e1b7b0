/*
 * Holds the fields sent to save a course intention, with userId as a string, and lets them travel
 * in an Android Parcel. The secondary constructor and writeToParcel must list fields in the same
 * order, or values land in the wrong properties.
 */
package com.torridex.xjy.lib_net.model.home.request

import android.os.Parcel
import android.os.Parcelable

data class SaveCourseIntentionRequest(
    val id: String,
    val userId: String,
    val agreeAutoCourse: Int,
    val dayOfWeek: String,
    val intentionLesson: Int,
    val intentionPeriod: String
): Parcelable {
    /**
     * Each !! throws if the parcel yields a null string, so this sequence must mirror
     * writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeInt(agreeAutoCourse)
        parcel.writeString(dayOfWeek)
        parcel.writeInt(intentionLesson)
        parcel.writeString(intentionPeriod)
    }

    override fun describeContents(): Int {

        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveCourseIntentionRequest> {
        override fun createFromParcel(parcel: Parcel): SaveCourseIntentionRequest {

            return SaveCourseIntentionRequest(parcel)
        }

        override fun newArray(size: Int): Array<SaveCourseIntentionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
