/*
 * Holds one page of date-grouped exam results plus paging counters. writeToParcel writes currPage,
 * the group count, each group, then pageSize, totalCount and totalPage. createFromParcel must read
 * them in that same order, because the variable-length groups sit between the paging fields.
 */
package com.torridex.xjy.lib_net.model.examscore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StudentScoreInfoResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: MutableList<StudentScoreInfoData>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        // A size prefix is needed because group data varies in length, and the reader uses it to
        // find where pageSize begins.
        parcel.writeInt(list.size)
        for(item in list){
            item.writeToParcel(parcel,0)
        }
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentScoreInfoResult> {
        override fun createFromParcel(parcel: Parcel): StudentScoreInfoResult {
            val currPage = parcel.readInt()
            val size = parcel.readInt()
            val list = ArrayList<StudentScoreInfoData>(size)
            // Each call consumes one whole group, including its nested records, leaving the parcel
            // at the next group or at pageSize.
            for(index in 0 until size)
                list.add(StudentScoreInfoData.CREATOR.createFromParcel(parcel))
            val pageSize = parcel.readInt()
            val totalCount = parcel.readInt()
            val totalPage = parcel.readInt()
            return StudentScoreInfoResult(currPage,list,pageSize,totalCount,totalPage)
        }

        override fun newArray(size: Int): Array<StudentScoreInfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
