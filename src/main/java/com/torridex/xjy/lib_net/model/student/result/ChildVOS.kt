/*
 * Represents one child entry of a course. It can sit in a BaseNode-based adapter tree and be
 * passed between Android components as a Parcelable. writeToParcel and Creator must stay in step
 * so that a parcel round trip restores the same values.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class ChildVOS(
    @SerializedName("content")
    val content: String,
    @SerializedName("courseId")
    val courseId: Int,
    @SerializedName("parentId")
    val parentId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int
):BaseNode(),Parcelable {
    /**
     * The write order must mirror the read order in createFromParcel: string, int, int, string,
     * int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(courseId)
        parcel.writeInt(parentId)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChildVOS> {
        override fun createFromParcel(parcel: Parcel): ChildVOS {
            return ChildVOS(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChildVOS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildVOS> = Creator()
    }

    /**
     * Returning null makes this node a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
