/*
 * Holds one page of task items plus paging counters, filled by Gson and made Parcelable. The list
 * travels as its size followed by each item's own writeToParcel output. The Parcel constructor
 * reads that size and calls the item CREATOR that many times. Both directions rely on the item
 * class keeping its read and write order aligned.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WaitCompleteTaskResult(
    @SerializedName("currPage") val currPage: Int,
    @SerializedName("list") val list: List<WaitCompleteTaskItemResult>,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("totalPage") val totalPage: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // item count followed by the items, without per-item null markers
        List(parcel.readInt()) { WaitCompleteTaskItemResult.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * For example, currPage 2 with three items writes 2, then 3, then three item records, then
     * pageSize, totalCount and totalPage in turn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        // The size comes first so the reader knows how many item records to consume; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WaitCompleteTaskResult> {
            override fun createFromParcel(parcel: Parcel): WaitCompleteTaskResult {
                return WaitCompleteTaskResult(parcel)
            }

            override fun newArray(size: Int): Array<WaitCompleteTaskResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
