/*
 * Carries a code/value pair from JSON and writes it to a Parcel as two strings, code first, which
 * createFromParcel reads back in the same order.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScheduleTimeSectionResult(@SerializedName("code") val code: String,
                                     @SerializedName("value") val value: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScheduleTimeSectionResult> {
        override fun createFromParcel(parcel: Parcel): ScheduleTimeSectionResult {
            // Both fields are non-null, so a null string read at either position throws
            // NullPointerException at the !! operator.
            return ScheduleTimeSectionResult(
              code = parcel.readString()!!,
              value = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduleTimeSectionResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(code)
            writeString(value)
        }
    }


}
