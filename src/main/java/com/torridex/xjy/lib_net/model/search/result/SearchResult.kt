/*
 * Holds one page of search results parsed by Gson, with its paging counters, and flattens it into
 * a Parcel by writing the list as a count followed by each element.
 */
package com.torridex.xjy.lib_net.model.search.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchResult(
    @SerializedName("currPage")
    val currPage: Int,
    @SerializedName("list")
    val list: List<SearchModel>,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPage")
    val totalPage: Int,
) : Parcelable {
    /**
     * Reads currPage, then the counted list, then the three remaining ints, mirroring
     * writeToParcel; changing either order misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<SearchModel>().apply {
            // This length prefix says how many SearchModel records follow; with 0 the list stays
            // empty.
            val size = parcel.readInt()
            repeat(size) {
                add(SearchModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currPage)
        // With three items this writes 3, then three records back to back.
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

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            return SearchResult(parcel)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
