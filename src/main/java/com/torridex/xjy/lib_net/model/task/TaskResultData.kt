/*
 * Holds one task record that Gson fills from the JSON keys named in @SerializedName and that
 * Android can pass between components as a Parcelable. writeToParcel writes the eighteen fields in
 * declaration order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same order, so the two sequences must stay aligned field for field.
 */
package com.torridex.xjy.lib_net.model.task

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaskResultData(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: String,
    @SerializedName("createUserId")
    val createUserId: Int,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("finishDate")
    val finishDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("otherIdList")
    val otherIdList: Any,
    @SerializedName("schoolId")
    val schoolId: Int,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("taskType")
    val taskType: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: String,
    @SerializedName("updateUserId")
    val updateUserId: Int,
    @SerializedName("useable")
    val useable: Int,
    @SerializedName("color")
    val color: String,
) :Parcelable{
    /**
     * Each field is read with the reader that matches its writer. Every String field must be
     * non-null when written, because each readString result is asserted with !! and a null would
     * throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readValue(Any::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeInt(createUserId)
        parcel.writeInt(delFlag)
        parcel.writeInt(employeeId)
        parcel.writeString(finishDate)
        parcel.writeInt(id)
        // otherIdList is declared as Any, so it goes through writeValue, which stores a type tag
        // that lets readValue rebuild it; the constructor then asserts that result non-null.
        parcel.writeValue(otherIdList)
        parcel.writeInt(schoolId)
        parcel.writeString(startDate)
        parcel.writeInt(status)
        parcel.writeInt(taskType)
        parcel.writeString(title)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeInt(updateUserId)
        parcel.writeInt(useable)
        parcel.writeString(color)
    }

    /**
     * Returns 0, meaning no file descriptors or other special objects are flattened into the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android runtime finds it as the Parcelable creator; createFromParcel
     * simply delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TaskResultData> {
        override fun createFromParcel(parcel: Parcel): TaskResultData {
            return TaskResultData(parcel)
        }

        /**
         * Makes an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TaskResultData?> {
            return arrayOfNulls(size)
        }
    }
}
