/*
 * A Parcelable label with three nullable fields that round-trips through a Parcel. The nullable
 * Int count is written behind a presence flag, so a null value survives the trip.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

data class Label(
    val count: Int?,
    val labelContent: String?,
    val labelId: String?
) : Parcelable {
    /**
     * A flag of 0 gives null and reads nothing more. Any other flag reads the next int, so a 1
     * followed by 7 restores a count of 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(labelContent)
        parcel.writeString(labelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                return Label(parcel)
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }
}
