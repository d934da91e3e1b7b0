/*
 * Groups a day's course entries under a date and a weekday. It acts as an expandable node whose
 * children are those entries, and it is Parcelable. writeToParcel writes the date, a count, each
 * entry through its own writeToParcel, then the weekday. The Parcel constructor reads in that same
 * order and hands each entry to CourseStockVO.CREATOR.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class ListCourseStockVO(
    @SerializedName("courseDate")
    val courseDate: String,
    @SerializedName("courseStockVOList")
    val courseStockVOList: List<CourseStockVO>,
    @SerializedName("dayOfWeek")
    val dayOfWeek: Int
) : BaseExpandNode(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<CourseStockVO>().apply {
            // The written count decides how many entries are read, so three entries come back as 3
            // followed by three entry payloads.
            val l=parcel.readInt()
            repeat(l){
                add(CourseStockVO.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()) {
    }

    /**
     * Returns courseStockVOList itself through a cast, so the node adapter works on the same list
     * object rather than on a copy.
     */
    override val childNode: MutableList<BaseNode>? get() = courseStockVOList as MutableList<BaseNode>

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseDate)
        parcel.writeInt(courseStockVOList.size)
        courseStockVOList.forEach{
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(dayOfWeek)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListCourseStockVO> {
            override fun createFromParcel(parcel: Parcel): ListCourseStockVO {
                return ListCourseStockVO(parcel)
            }

            override fun newArray(size: Int): Array<ListCourseStockVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
