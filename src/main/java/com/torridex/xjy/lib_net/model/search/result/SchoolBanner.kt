/*
 * Holds one school banner record parsed by Gson from the JSON keys given in each annotation, and
 * lets it move between Android components as a Parcelable.
 */
package com.torridex.xjy.lib_net.model.search.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolBanner(
    @SerializedName("id")
    val id: Int,
    @SerializedName("schoolId")
    val schoolId: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("mediaType")
    val mediaType: String,
    @SerializedName("scenesType")
    val scenesType: String,
    @SerializedName("isMain")
    val isMain: String,
    @SerializedName("sort")
    val sort: String

) : Parcelable {
    /**
     * Rebuilds a banner by reading fields in exactly the order writeToParcel writes them, two ints
     * then five strings; the !! makes a null string slot fail with an exception.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(schoolId)
        parcel.writeString(url)
        parcel.writeString(mediaType)
        parcel.writeString(scenesType)
        parcel.writeString(isMain)
        parcel.writeString(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the CREATOR name to turn parcels back into banners.
     */
    companion object CREATOR : Parcelable.Creator<SchoolBanner> {
        override fun createFromParcel(parcel: Parcel): SchoolBanner {
            return SchoolBanner(parcel)
        }

        override fun newArray(size: Int): Array<SchoolBanner?> {
            return arrayOfNulls(size)
        }
    }
}
