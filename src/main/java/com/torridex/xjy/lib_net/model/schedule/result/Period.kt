/*
 * Pairs a period string with an optional list of Week records. They are parceled as the string,
 * then a presence marker, then a count followed by each Week's own record.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable

data class Period(
    var period: String?,
    var weekList: List<Week>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period {
            return Period(parcel.readString(),parcel.readInt().let {
                if(it != 0)   ArrayList<Week>().apply{
                    // Example: a two-item list was written as 1, 2, then two Week records. Here
                    // the 1 selects this branch, and the 2 sets the loop count.
                    var mutableSizeByContents = parcel.readInt()
                    while (mutableSizeByContents != 0) {
                        add(Week.CREATOR.createFromParcel(parcel))
                        -- mutableSizeByContents
                    }
                } else null
            })
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        // A null list writes only 0 and reads back as null. An empty list writes 1 then 0 and
        // reads back as an empty list.
        weekList.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }else parcel.writeInt(0)
        }

    }
}
