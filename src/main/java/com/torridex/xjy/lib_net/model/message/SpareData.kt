/*
 * Carries a feedback id and status that Gson fills from JSON and that can cross Android components
 * as a Parcel, written and read back in the same string-then-int order.
 */
package com.torridex.xjy.lib_net.model.message

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpareData(
    @SerializedName(value = "feedbackId")
    val feedbackId: String,
    @SerializedName(value = "feebackStatus")
    val feedbackStatus: Int
):Parcelable{
    /**
     * Reads in writeToParcel's order; the !! throws if the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedbackId)
        parcel.writeInt(feedbackStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpareData> {
        override fun createFromParcel(parcel: Parcel): SpareData {
            return SpareData(parcel)
        }

        override fun newArray(size: Int): Array<SpareData?> {
            return arrayOfNulls(size)
        }
    }
}
