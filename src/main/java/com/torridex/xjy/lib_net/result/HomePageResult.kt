/*
 * Holds a home page response that Gson fills from the JSON keys, and lets it be passed as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Banners and brand are written as generic values, then the school list as a count followed
 * by each entry, then taskMessage. Changing either side alone breaks decoding.
 */
package com.torridex.xjy.lib_net.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomePageResult(
    @SerializedName("banners")
    val banners: Any,
    @SerializedName("brand")
    val brand: Any,
    @SerializedName("schoolBaseInfos")
    val schoolBaseInfos: List<SchoolBaseInfo>,
    @SerializedName("taskMessage")
    val taskMessage: Any
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Any::class.java.classLoader) as Any,
        parcel.readValue(Any::class.java.classLoader) as Any,
        kotlin.run {
            // Count followed by the entries, matching writeToParcel
            var size = parcel.readInt()
            val list = ArrayList<SchoolBaseInfo>(size)
            while (size != 0) {
                list.add(SchoolBaseInfo.CREATOR.createFromParcel(parcel))
                size--
            }
            list
        },
        parcel.readValue(Any::class.java.classLoader) as Any
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(banners)
        parcel.writeValue(brand)
        parcel.writeInt(schoolBaseInfos.size)
        for (i in 0 until schoolBaseInfos.size){
            // Entries are written inline with flags 0 and no per-entry marker, so
            // SchoolBaseInfo.CREATOR must read back exactly what its writeToParcel writes.
            schoolBaseInfos[i].writeToParcel(parcel,0)
        }
        parcel.writeValue(taskMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageResult> {
        override fun createFromParcel(parcel: Parcel): HomePageResult {
            return HomePageResult(parcel)
        }

        override fun newArray(size: Int): Array<HomePageResult?> {
            return arrayOfNulls(size)
        }
    }
}
