/*
 * Carries one feedback record's counts and status, filled from JSON by Gson through the
 * SerializedName keys, where "id" maps to feedbackId. It implements Parcelable by hand so it can
 * travel between Android components. writeToParcel and createFromParcel must stay in step, field
 * for field.
 */
package com.lanrenia.module_home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataSupplement(
    @SerializedName("id")
    val feedbackId: Int,
    @SerializedName("selectedNum")
    val selectedNum: Int,//已选人数
    @SerializedName("feedbackStatus")
    val feedbackStatus: Int,
    @SerializedName("feedbackTime")
    val feedbackTime: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("syndromeType")
    val syndromeType: String,
    @SerializedName("totalNum")
    val totalNum: Int,//总人数
    @SerializedName("canceledNum")
    val canceledNum: Int
) : Parcelable {
    override fun describeContents(): Int = 0


    /**
     * Parcel reads are positional, so this write order must exactly match the read order in
     * createFromParcel; swapping two writes would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feedbackId)
        parcel.writeInt(selectedNum)
        parcel.writeInt(feedbackStatus)
        parcel.writeString(feedbackTime)
        parcel.writeString(subject)
        parcel.writeString(syndromeType)
        parcel.writeInt(totalNum)
        parcel.writeInt(canceledNum)
    }

    companion object CREATOR : Parcelable.Creator<DataSupplement> {

        /**
         * Each readString()!! throws a NullPointerException if its string arrives as null.
         */
        override fun createFromParcel(parcel: Parcel): DataSupplement = DataSupplement(
            parcel.readInt(),
            parcel.readInt(), parcel.readInt(),
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<DataSupplement?> = arrayOfNulls(size)
    }
}
