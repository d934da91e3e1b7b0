/*
 * Holds a nullable checked flag, a nullable day-of-week number and an isChanged integer, and
 * flattens them into a Parcel so a Week can pass between Android components.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable

data class Week(
    var checked: Boolean?,
    var dayOfWeek: Int?,
    var isChanged: Int = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a presence int, 1 or 0, followed by its value only
        // when present.
        if (checked != null) {
            parcel.writeInt(1);
            parcel.writeInt(if (checked!!) 1 else 0);
        } else {
            parcel.writeInt(0);
        }
        if (dayOfWeek != null) {
            parcel.writeInt(1);
            parcel.writeInt(dayOfWeek!!);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(isChanged)
    }
    companion object CREATOR : Parcelable.Creator<Week> {
        override fun createFromParcel(parcel: Parcel): Week {

            // Reads ints in write order: 1,0 yields checked=false, while a lone 0 yields
            // checked=null.
            return Week( if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<Week?> {
            return arrayOfNulls(size)
        }
    }
}
