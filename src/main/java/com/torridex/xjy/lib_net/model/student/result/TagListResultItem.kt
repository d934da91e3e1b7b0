/*
 * A tag group that serves as an expandable parent node whose children are its TagData entries, and
 * that round-trips through a Parcel. Groups start expanded. writeToParcel nests each tag's own
 * layout inside the group's after a flag and a count, and CREATOR reads them back in the same
 * order.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class TagListResultItem(
    @SerializedName("createTime")
    val createTime: Int,
    @SerializedName("deleted")
    val deleted: Any,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("tag")
    val tag: List<TagData>?
) : BaseExpandNode(),
    Parcelable {
    init {
        isExpanded = true
    }
    /**
     * A null tag list leaves the group without children; otherwise the tags themselves are the
     * children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = tag as MutableList<BaseNode>?

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(createTime)
            writeValue(deleted)
            writeString(groupId)
            writeString(groupName)
            writeInt(order)
            // Two tags write 1, then 2, then the fields of both tags. A null list writes only 0,
            // which the reader turns back into null.
            if (tag != null) {
                writeInt(1)
                writeInt(tag.size)
                for (i in tag) {
                    i.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<TagListResultItem> {
        override fun createFromParcel(parcel: Parcel): TagListResultItem {
            return TagListResultItem(
                parcel.readInt(),
                parcel.readValue(Any::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // List(size) calls the builder size times in index order, so the tags come
                    // back in the order they were written.
                    List(size) { TagData.CREATOR.createFromParcel(parcel) }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<TagListResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
