/*
 * Holds one page of results, with the page number, page size, total count and total pages around
 * the list, filled from JSON by Gson and made Parcelable. The list is written inline through each
 * element's own writeToParcel, so this layout also depends on the field order of
 * AbsentStudentData.
 */
package com.torridex.xjy.lib_net.model.absent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AbsentStudentList(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<AbsentStudentData>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // element count followed by the elements, without per-element null markers
        parcel.readInt().let { size ->
            ArrayList<AbsentStudentData>(size).apply {
                // For example, a written size of 2 reads two AbsentStudentData blocks back to
                // back, and a size of 0 gives an empty list.
                repeat(size) { add(AbsentStudentData.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        // The count goes first so the reader knows how many elements follow.
        parcel.writeInt(list.size)
        for (data in list) {
            data.writeToParcel(parcel, 0)
        }
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
    }

    companion object CREATOR : Parcelable.Creator<AbsentStudentList> {
        override fun createFromParcel(parcel: Parcel): AbsentStudentList {
            return AbsentStudentList(parcel)
        }

        override fun newArray(size: Int): Array<AbsentStudentList?> {
            return arrayOfNulls(size)
        }
    }
}
