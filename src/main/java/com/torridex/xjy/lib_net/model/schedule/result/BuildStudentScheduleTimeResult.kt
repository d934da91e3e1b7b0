/*
 * Holds one scheduled item (a date, a type and a subject), read from JSON by Gson under the
 * SerializedName keys. It is flattened to a Parcel as string, int, string, and CREATOR reads the
 * fields back in that same order.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuildStudentScheduleTimeResult(
    @SerializedName("scheduleDate")
    val scheduleDate: String,
    @SerializedName("scheduleType")
    val scheduleType: Int,
    @SerializedName("subject")
    var subject: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduleDate)
        parcel.writeInt(scheduleType)
        parcel.writeString(subject)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuildStudentScheduleTimeResult> {
        override fun createFromParcel(parcel: Parcel): BuildStudentScheduleTimeResult {
            // Reads must follow the write order exactly. The !! turns a null string in the parcel
            // into a NullPointerException, because both string properties are non-null.
            return BuildStudentScheduleTimeResult(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BuildStudentScheduleTimeResult?> {
            return arrayOfNulls(size)
        }
    }
}
