/*
 * Carries nine nullable string properties, and because none has @SerializedName, Gson matches JSON
 * keys to the property names as written. Every property goes through writeString and readString in
 * the same order, so absent values come back as null after a parcel round trip.
 */
package com.torridex.xjy.lib_net.model.home.result

import android.os.Parcel
import android.os.Parcelable

data class ScanResult(
    val amount: String?,
    val classTypeName: String?,
    val orderCode: String?,
    val increaseServer: String?,
    val paidAmount: String?,
    val paymentTime: String?,
    val schoolName: String?,
    val syndromeTypeName: String?,
    val userName: String?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(classTypeName)
        parcel.writeString(orderCode)
        parcel.writeString(increaseServer)
        parcel.writeString(paidAmount)
        parcel.writeString(paymentTime)
        parcel.writeString(schoolName)
        parcel.writeString(syndromeTypeName)
        parcel.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<ScanResult> {
        /**
         * Positions map one to one onto the constructor, and since every slot is a string,
         * swapping two reads silently exchanges their values.
         */
        override fun createFromParcel(parcel: Parcel): ScanResult {
            return ScanResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
