/*
 * Wraps one page of TypeMessData records with its paging counters. Gson fills it from JSON, and it
 * is parcelable so the whole page can travel as one Parcel.
 */
package com.torridex.xjy.lib_net.model.message

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeMessResult(
    @SerializedName(value = "currPage")
    val currPage : Int,
    @SerializedName(value = "list")
    val list : MutableList<TypeMessData>,
    @SerializedName(value = "pageSize")
    val pageSize : Int,
    @SerializedName(value = "totalCount")
    val totalCount : Int,
    @SerializedName(value = "totalPage")
    val totalPage : Int
): Parcelable {
    /**
     * For a two-item list this reads currPage, the count 2, two TypeMessData blocks, then
     * pageSize, totalCount and totalPage; a count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // element count followed by the parcelled items
        MutableList(parcel.readInt()) { TypeMessData.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the size before the items so the constructor knows how many to read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel,0) }
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPage)
    }

    companion object CREATOR : Parcelable.Creator<TypeMessResult> {
        override fun createFromParcel(parcel: Parcel): TypeMessResult {
            return TypeMessResult(parcel)
        }

        override fun newArray(size: Int): Array<TypeMessResult?> {
            return arrayOfNulls(size)
        }
    }
}
