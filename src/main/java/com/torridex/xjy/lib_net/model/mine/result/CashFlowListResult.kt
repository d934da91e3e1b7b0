/*
 * Holds one page of cash-flow records parsed from JSON under Gson keys, and can be written to and
 * rebuilt from an Android Parcel. writeToParcel and createFromParcel must handle the fields in the
 * same order. Each list is preceded by its element count, which tells the reader how many entries
 * to consume. Each record entry is handled by CashFlowRecord's own parcel code rather than by this
 * class.
 */
package com.torridex.xjy.lib_net.model.mine.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashFlowListResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("list")
    val list: List<CashFlowRecord>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int
): Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (hitCount) 1 else 0)
        // The count must come before the items, so that two orders are written as 2 followed by
        // two values.
        parcel.writeInt(orders.size)
        for (order in orders) {
            parcel.writeValue(order)
        }
        parcel.writeInt(totalPage)
        parcel.writeInt(list.size)
        for (cashFlow in list) {
            // Records are written inline with no class name or null marker, so the reader must
            // call CashFlowRecord.createFromParcel directly.
            cashFlow.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (searchCount) 1 else 0)
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
    }

    /**
     * The companion object is named CREATOR so that the Android framework can find it as the
     * static creator field for this Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<CashFlowListResult> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CashFlowListResult {
            // The reads follow the exact order of writeToParcel, and any mismatch shifts every
            // later field.
            val currPage = parcel.readInt()
            val hitCount = parcel.readInt() != 0
            val orderList = mutableListOf<Any?>()
            val orderSize = parcel.readInt()
            for (i in 0 until orderSize) {
                orderList.add(parcel.readValue(Any::class.java.classLoader))
            }
            val totalPage = parcel.readInt()
            val cashFlowList = mutableListOf<CashFlowRecord>()
            val cashFlowSize = parcel.readInt()
            for (i in 0 until cashFlowSize) {
                // Each call consumes exactly the fields that one CashFlowRecord wrote, which
                // leaves the parcel positioned at the next record or at searchCount.
                cashFlowList.add(CashFlowRecord.createFromParcel(parcel))
            }
            val searchCount = parcel.readInt() != 0
            val pageSize = parcel.readInt()
            val totalCount = parcel.readInt()
            return CashFlowListResult(
                currPage,
                hitCount,
                orderList as List<Any>,
                totalPage,
                cashFlowList,
                searchCount,
                pageSize,
                totalCount
            )
        }

        override fun newArray(size: Int): Array<CashFlowListResult?> {
            return arrayOfNulls(size)
        }
    }
}
