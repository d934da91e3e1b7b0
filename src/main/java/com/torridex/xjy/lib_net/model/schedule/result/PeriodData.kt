/*
 * Holds a period string and an optional place id, read from JSON under the SerializedName keys.
 * They are parceled as the string, then a presence-marked int.
 */
package com.torridex.xjy.lib_net.model.schedule.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeriodData(
    @SerializedName("period")
    val period: String?,
    @SerializedName("placeId")
    val placeId: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PeriodData> {
        override fun createFromParcel(parcel: Parcel): PeriodData {
            return PeriodData(parcel.readString(),parcel.readInt().let{
                if (it !=0) parcel.readInt() else null
            })
        }

        override fun newArray(size: Int): Array<PeriodData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        // The lambda writes the marker 1 before the outer writeInt writes the id. A null id yields
        // a single 0, so createFromParcel reads no second int.
        parcel.writeInt(placeId.let{
            if (it!=null){
                parcel.writeInt(1)
                it
            }else 0
        })
    }
}
