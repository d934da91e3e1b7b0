/*
 * Carries one task record decoded from JSON by Gson, which binds each field to its JSON key
 * through SerializedName, and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the thirteen fields in a fixed sequence. The Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two lists must change together.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskListResult(
    @SerializedName("actionStr")
    val actionStr: String,
    @SerializedName("auditStatus")
    val auditStatus: Int,
    @SerializedName("auditTime")
    val auditTime: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("overTime")
    val overTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("studentId")
    val studentId: Int,
    @SerializedName("taskAmount")
    val taskAmount: String,
    @SerializedName("plusStatus")
    val plusStatus: Int,
    @SerializedName("cashoutStatus")
    val cashoutStatus: Int,
    @SerializedName("studentName")
    val studentName: String,
    @SerializedName("infomation")
    val infomation: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel wrote. Every property is non-null, so a string that comes
     * back null fails its !! with a NullPointerException.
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
     * Adding, removing or reordering a write shifts every later read in the constructor. The flags
     * argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(actionStr)
            writeInt(auditStatus)
            writeString(auditTime)
            writeString(createTime)
            writeInt(id)
            writeString(overTime)
            writeInt(status)
            writeInt(studentId)
            writeString(taskAmount)
            writeInt(plusStatus)
            writeInt(cashoutStatus)
            writeString(studentName)
            writeString(infomation)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static field it needs to rebuild single instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<TaskListResult> {
        override fun createFromParcel(parcel: Parcel): TaskListResult {
            return TaskListResult(parcel)
        }

        override fun newArray(size: Int): Array<TaskListResult?> {
            return arrayOfNulls(size)
        }
    }
}
