/*
 * Holds one page of student courses parsed by Gson from the JSON keys in SerializedName, and
 * carries it between Android components in a Parcel. The parcel constructor must read values in
 * exactly the order writeToParcel writes them: currPage, list size and items, then the five
 * remaining counters.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListStudentCoursesPageResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<StudentCoursesData>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("pageNum")
    val pageNum: Int,
) : Parcelable {
    /**
     * Reads the count first, then makes StudentCoursesData's creator read that many items from the
     * same parcel position; a count of zero yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { StudentCoursesData.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        // The size must come before the items, or the reader cannot know how many to read.
        parcel.writeInt(list.size)
        for (data in list) {
            data.writeToParcel(parcel, 0)
        }
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
        parcel.writeInt(pages)
        parcel.writeInt(pageNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListStudentCoursesPageResult> {
        override fun createFromParcel(parcel: Parcel): ListStudentCoursesPageResult {
            return ListStudentCoursesPageResult(parcel)
        }

        override fun newArray(size: Int): Array<ListStudentCoursesPageResult?> {
            return arrayOfNulls(size)
        }
    }
}
