/*
 * Holds one page of schedule entries parsed from JSON by Gson, and moves it between Android
 * components through a Parcel. writeToParcel writes the paging ints around a count-prefixed run of
 * items. Creator.createFromParcel reads the same fields back in exactly that order, so the two
 * methods must change together. Items carry no null or type marker, so ScheduleExamData's own
 * writer and CREATOR must agree with each other.
 */
package com.torridex.xjy.lib_net.model.exam

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 排期列表
 */
data class ScheduleExamResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<ScheduleExamData>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        // Writing the count first tells the reader how many item records to pull; for example,
        // three entries give 3 followed by three records.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScheduleExamResult> {
        override fun createFromParcel(parcel: Parcel): ScheduleExamResult {
            val currPage = parcel.readInt()
            // list is written as a size followed by the bare items
            var size = parcel.readInt()
            // Capacity is preset to the read count, so the list does not regrow while it is
            // filled.
            val list = ArrayList<ScheduleExamData>(size)
            while (size != 0) {
                list.add(ScheduleExamData.CREATOR.createFromParcel(parcel))
                size--
            }
            val pageSize = parcel.readInt()
            val totalCount = parcel.readInt()
            val totalPage = parcel.readInt()
            return ScheduleExamResult(currPage, list, pageSize, totalCount, totalPage)
        }

        override fun newArray(size: Int): Array<ScheduleExamResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleExamResult> = Creator()
    }
}
