/*
 * Carries one exam site's id, name and sprint-period strings from JSON, and flattens them to a
 * Parcel and back. Every field is nullable. The id uses an explicit presence int because Parcel
 * has no nullable int, while the string and the string list rely on Parcel's own null handling.
 */
package com.torridex.xjy.lib_net.model.exam

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchoolPlacesData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("placeName")
    val placeName: String?,
    @SerializedName("sprintPeriod")
    val sprintPeriod: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        // presence flag followed by the value
        if (id != null) {
            // For example, id 12 is written as 1 then 12, and a null id as a lone 0, so the reader
            // takes either two ints or one.
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(placeName)
        parcel.writeStringList(sprintPeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SchoolPlacesData> {
        override fun createFromParcel(parcel: Parcel): SchoolPlacesData {
            // Arguments run left to right, matching the write order: flag, id, name, then list.
            return SchoolPlacesData(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SchoolPlacesData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolPlacesData> = Creator()
    }

}
