/*
 * Holds a coach id and name that Gson maps from the JSON keys "id" and "name", and that can be
 * passed between Android components as a Parcelable.
 */
package com.torridex.xjy.lib_net.model.vehicle.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoachInfo(@SerializedName(value = "id") val id: Int,
                     @SerializedName(value = "name") val name: String):Parcelable{
    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    /**
     * The write order, int then string, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<CoachInfo> {
        override fun createFromParcel(parcel: Parcel): CoachInfo {
            // If the parcel held a null string here, !! throws a NullPointerException.
            return CoachInfo(parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CoachInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachInfo> = Creator()
    }
}
