/*
 * Holds one task record whose properties Gson fills from the JSON keys named in @SerializedName,
 * and lets it cross Android component boundaries as a Parcelable. The secondary constructor reads
 * fields in exactly the sequence writeToParcel writes them, interleaving strings and ints. The
 * companion CREATOR hands each reconstruction to that constructor.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WaitCompleteTaskItemResult(
    @SerializedName("actionStr") val actionStr: String,
    @SerializedName("auditStatus") val auditStatus: Int,
    @SerializedName("auditTime") val auditTime: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("id") val id: Int,
    @SerializedName("overTime") val overTime: String,
    @SerializedName("status") val status: Int,
    @SerializedName("studentId") val studentId: Int,
    @SerializedName("taskAmount") val taskAmount: String,
    @SerializedName("plusStatus") val plusStatus: Int,
    @SerializedName("cashoutStatus") val cashoutStatus: Int,
    @SerializedName("infomation") val infomation: String,
    @SerializedName("studentName") val studentName: String
) : Parcelable {
    /**
     * Reads every field in declared order; the !! throws NullPointerException if a string slot
     * holds null, so the non-null properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * This order must match the Parcel constructor field for field; moving, adding or dropping one
     * write without the same change there shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionStr)
        parcel.writeInt(auditStatus)
        parcel.writeString(auditTime)
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeString(overTime)
        parcel.writeInt(status)
        parcel.writeInt(studentId)
        parcel.writeString(taskAmount)
        parcel.writeInt(plusStatus)
        parcel.writeInt(cashoutStatus)
        parcel.writeString(infomation)
        parcel.writeString(studentName)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WaitCompleteTaskItemResult> {
            override fun createFromParcel(parcel: Parcel): WaitCompleteTaskItemResult {
                return WaitCompleteTaskItemResult(parcel)
            }

            override fun newArray(size: Int): Array<WaitCompleteTaskItemResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
