/*
 * Carries one deduction entry whose JSON names are fixed by SerializedName, plus a mutable checked
 * flag, and makes it Parcelable by hand so it can be passed between Android components.
 * writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.torridex.xjy.lib_net.model.task

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QueryDeductionData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("content")
    val content: String?,

    @SerializedName("syndromeType")
    val syndromeType: String?,

    @SerializedName("useable")
    val useable: Int,

    @SerializedName("subjectType")
    val subjectType: String?,

    @SerializedName("creatTime")
    val creatTime: String?,

    @SerializedName("updateTime")
    val updateTime: String?,

    var checked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeString(syndromeType)
        parcel.writeInt(useable)
        parcel.writeString(subjectType)
        parcel.writeString(creatTime)
        parcel.writeString(updateTime)
        // The flag is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (checked) 1 else 0)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryDeductionData> {
        /**
         * Reads in exact write order; reordering one read would misalign every later value. Any
         * nonzero final int restores checked as true.
         */
        override fun createFromParcel(parcel: Parcel): QueryDeductionData {
            return QueryDeductionData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Slots start null.
         */
        override fun newArray(size: Int): Array<QueryDeductionData?> {
            return arrayOfNulls(size)
        }
    }
}
