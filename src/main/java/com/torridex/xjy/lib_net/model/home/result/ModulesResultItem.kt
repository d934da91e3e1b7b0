/*
 * Holds one id and name pair from JSON and parcels it as an int followed by a string, which
 * CREATOR reads back in the same order.
 */
package com.torridex.xjy.lib_net.model.home.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModulesResultItem(
    @SerializedName("id") val id: Int,  //模块ID
    @SerializedName("moduleName") val moduleName: String //模块名称
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(moduleName)
    }

    companion object CREATOR : Parcelable.Creator<ModulesResultItem> {
        /**
         * moduleName is read with !!, so a null written in that slot throws instead of producing
         * an item.
         */
        override fun createFromParcel(parcel: Parcel): ModulesResultItem {
            return ModulesResultItem(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModulesResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
