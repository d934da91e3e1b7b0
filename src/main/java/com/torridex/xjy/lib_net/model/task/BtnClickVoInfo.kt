/*
 * Carries three button flags that Gson reads from JSON and that pass between Android components as
 * a Parcelable, which writes each flag as an int and reads the ints back in the same fixed order.
 */
package com.torridex.xjy.lib_net.model.task

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BtnClickVoInfo(
    @SerializedName("signBtn")
    val signBtn: Boolean,
    @SerializedName("achievementBtn")
    val achievementBtn: Boolean,
    @SerializedName("reportBtn")
    val reportBtn: Boolean
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BtnClickVoInfo> = object : Parcelable.Creator<BtnClickVoInfo> {
            override fun createFromParcel(parcel: Parcel): BtnClickVoInfo {
                // Reads the three ints in the order writeToParcel writes them, so a change to one
                // order must match the other; any nonzero value becomes true.
                return BtnClickVoInfo(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BtnClickVoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encodes true as 1 and false as 0.
        parcel.writeInt(if (signBtn) 1 else 0)
        parcel.writeInt(if (achievementBtn) 1 else 0)
        parcel.writeInt(if (reportBtn) 1 else 0)
    }

}
