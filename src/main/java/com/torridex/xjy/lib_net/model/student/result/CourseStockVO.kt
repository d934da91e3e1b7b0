/*
 * Holds one course stock entry that Gson reads from JSON, where the JSON keys match the property
 * names. It serves as a leaf in the adapter library's node tree and can be passed through a
 * Parcel. The checked property is the only mutable field, and it holds a selection flag.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class CourseStockVO(
    @SerializedName("courseStatus")
    val courseStatus: Int,
    @SerializedName("courseStockId")
    val courseStockId: String,
    @SerializedName("courseStockIds")
    val courseStockIds: String,
    @SerializedName("courseTime")
    val courseTime: String,
    var checked: Boolean
) : BaseNode(), Parcelable {
    /**
     * Returning null children makes this node a leaf with no subtree.
     */
    override val childNode: MutableList<BaseNode>?
        get() {
            return null
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(courseStatus)
        writeString(courseStockId)
        writeString(courseStockIds)
        writeString(courseTime)
        // The Boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        writeInt((if (checked) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseStockVO> = object : Parcelable.Creator<CourseStockVO> {
            // Fields are read in exactly the order writeToParcel wrote them. Each !! throws if
            // that string was written as null.
            override fun createFromParcel(source: Parcel): CourseStockVO = CourseStockVO(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<CourseStockVO?> = arrayOfNulls(size)
        }
    }
}
