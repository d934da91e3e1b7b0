/*
 * A paged response that holds feedback entries and the page counters around them, mapped from JSON
 * and made Parcelable. writeToParcel writes currPage, the list size, each entry through its own
 * writeToParcel, then pageSize, totalCount, totalPage, pages and pageNum. The Parcel constructor
 * reads in that same order, so a new field must be added at the same position in both.
 */
package com.torridex.xjy.lib_net.model.student.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListStudentCourseFeedbackResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<StudentCourseFeedback>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("pageNum")
    val pageNum: Int
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        arrayListOf<StudentCourseFeedback>().apply {
            // StudentCourseFeedback.CREATOR must consume exactly the bytes that each entry's
            // writeToParcel produced. Otherwise every int read after the list shifts onto the
            // wrong field.
            val l=parcel.readInt()
            repeat(l){
                add(StudentCourseFeedback.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        parcel.writeInt(list.size)
        list.forEach{ it.writeToParcel(parcel,0) }
        // These five counters follow the entries, so they are read only after the last entry has
        // been decoded.
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
        parcel.writeInt(pages)
        parcel.writeInt(pageNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListStudentCourseFeedbackResult> {
            override fun createFromParcel(parcel: Parcel): ListStudentCourseFeedbackResult {
                return ListStudentCourseFeedbackResult(parcel)
            }

            override fun newArray(size: Int): Array<ListStudentCourseFeedbackResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
