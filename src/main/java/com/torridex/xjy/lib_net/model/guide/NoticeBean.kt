/*
 * Holds one notice record whose seven fields Gson maps from JSON keys of the same names, and lets
 * Android pass it through a Parcel. writeToParcel writes the fields in declaration order and
 * CREATOR reads them back in that exact order, so the two must change together.
 */
package com.torridex.xjy.lib_net.model.guide

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoticeBean(
    @SerializedName(value = "textContent")
    val textContent: String,
    @SerializedName(value = "syndromeName")
    val syndromeName: String,
    @SerializedName(value = "createUser")
    val createUser: String,
    @SerializedName(value = "useable")
    val useable: Int,
    @SerializedName(value = "createTime")
    val createTime: String,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "configType")
    val configType: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textContent)
        parcel.writeString(syndromeName)
        parcel.writeString(createUser)
        parcel.writeInt(useable)
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeString(configType)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeBean> {
        /**
         * The !! checks hold for parcels from writeToParcel, since every string property is
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): NoticeBean {
            return NoticeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        /**
         * Returns nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<NoticeBean?> {
            return arrayOfNulls(size)
        }
    }
}
