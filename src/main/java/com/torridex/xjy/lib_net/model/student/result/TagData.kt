/*
 * A single selectable tag that is a leaf node in the adapter library's node tree and can be
 * written to a Parcel. The two var flags hold selection state next to the JSON-mapped fields, and
 * they travel through the Parcel as 1 or 0.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class TagData(
    @SerializedName("createTime")
    val createTime: Int,
    @SerializedName("deleted")
    val deleted: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    var checked: Boolean,
    var saved: Boolean
) : BaseNode(), Parcelable {

    /**
     * Returning null gives this node no children, so it is always a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(createTime)
        parcel.writeValue(deleted)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (saved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagData> {
        override fun createFromParcel(parcel: Parcel): TagData {
            return TagData(
                parcel.readInt(),
                parcel.readValue(Any::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TagData?> {
            return arrayOfNulls(size)
        }
    }

}
