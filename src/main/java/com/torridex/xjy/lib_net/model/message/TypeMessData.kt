/*
 * Holds one message record that Gson fills from JSON keys matching each field and that Android can
 * pass between components as a Parcel. The secondary constructor rebuilds an instance by reading
 * the Parcel, writeToParcel produces it, and CREATOR links the two for the platform, so the field
 * sequence in both must stay identical.
 */
package com.torridex.xjy.lib_net.model.message

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeMessData(
     @SerializedName(value = "appMessageType")
    val appMessageType : Int,
    @SerializedName(value = "content")
    val content : String,
    @SerializedName(value = "createTime")
    val createTime : String,
    @SerializedName(value = "createUser")
    val createUser : String,
    @SerializedName(value = "createUserId")
    val createUserId : Int,
    @SerializedName(value = "delFlag")
    val delFlag : Int,
    @SerializedName(value = "id")
    val id : Int,
    @SerializedName(value = "imageUrl")
    val imageUrl : String,
    @SerializedName(value = "intro")
    val intro : String,
    @SerializedName(value = "mesConId")
    val mesConId : Int,
    @SerializedName(value = "spare")
    val spare : String,
    @SerializedName(value = "state")
    val state : Int,
    @SerializedName(value = "title")
    val title : String,
    @SerializedName(value = "updateTime")
    val updateTime : String,
    @SerializedName(value = "useable")
    val useable : Int,
    @SerializedName(value = "userId")
    val userId : Int,
    @SerializedName(value = "noticeType")
    val noticeType : Int
): Parcelable {
    /**
     * Reads the 17 values in exactly the order writeToParcel writes them, nine ints and eight
     * strings interleaved. A Parcel has no field names, so swapping two reads of the same kind
     * silently mixes values, and swapping an int with a string misaligns every later read. Each !!
     * throws if that string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appMessageType)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeInt(createUserId)
        parcel.writeInt(delFlag)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(intro)
        parcel.writeInt(mesConId)
        parcel.writeString(spare)
        parcel.writeInt(state)
        parcel.writeString(title)
        parcel.writeString(updateTime)
        parcel.writeInt(useable)
        parcel.writeInt(userId)
        parcel.writeInt(noticeType)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeMessData> {
        override fun createFromParcel(parcel: Parcel): TypeMessData {
            return TypeMessData(parcel)
        }

        override fun newArray(size: Int): Array<TypeMessData?> {
            return arrayOfNulls(size)
        }
    }
}
