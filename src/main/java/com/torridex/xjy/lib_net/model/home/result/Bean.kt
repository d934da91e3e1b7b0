/*
 * Holds one record that Gson fills from the JSON keys named in @SerializedName, and that Android
 * can pass between components as a Parcelable. writeToParcel writes the eleven properties in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. The two
 * lists must therefore stay in step whenever a property is added, removed or moved.
 */
package com.torridex.xjy.lib_net.model.home.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Bean(
    @SerializedName("anytimeStatus") val anytimeStatus: Int,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("dayNum") val dayNum: Int,
    @SerializedName("dayOfWeek") val dayOfWeek: String,
    @SerializedName("disDuration") val disDuration: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("planStatus") val planStatus: Int,
    @SerializedName("schoolId") val schoolId: Int,
    @SerializedName("studentId") val studentId: Int,
    @SerializedName("timeOfDay") val timeOfDay: String,
    @SerializedName("updateTime") val updateTime: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Bean> {
        override fun createFromParcel(parcel: Parcel): Bean {
            // Arguments follow the exact write order, and each String slot is read with !!, which
            // throws if null was written at that position.
            return Bean(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Bean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(anytimeStatus)
        parcel.writeString(createTime)
        parcel.writeInt(dayNum)
        parcel.writeString(dayOfWeek)
        parcel.writeInt(disDuration)
        parcel.writeInt(id)
        parcel.writeInt(planStatus)
        parcel.writeInt(schoolId)
        parcel.writeInt(studentId)
        parcel.writeString(timeOfDay)
        parcel.writeString(updateTime)
    }
}
