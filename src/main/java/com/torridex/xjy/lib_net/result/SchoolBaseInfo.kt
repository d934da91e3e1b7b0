/*
 * Holds one school's record as returned by the network layer: Gson fills it by matching JSON keys
 * to the @SerializedName names, and Parcelable lets Android pass it between components in an
 * Intent or Bundle. writeToParcel flattens the properties into a Parcel in constructor order.
 * Creator rebuilds an instance by reading the values back in that same order. The companion
 * CREATOR field is how the Android runtime finds that Creator when unparcelling.
 */
package com.torridex.xjy.lib_net.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, but Gson assigns fields by reflection, so a key missing
 * from the JSON or sent as null can still leave a String field holding null at runtime.
 */
data class SchoolBaseInfo(@SerializedName("addressCityCode") val addressCityCode: String,
                          @SerializedName("addressCityName") val addressCityName: String,
                          @SerializedName("addressCountyCode") val addressCountyCode: String,
                          @SerializedName("addressCountyName") val addressCountyName: String,
                          @SerializedName("addressDetail") val addressDetail: String,
                          @SerializedName("addressProvinceCode") val addressProvinceCode: String,
                          @SerializedName("addressProvinceName") val addressProvinceName: String,
                          @SerializedName("admissionsMobile") val admissionsMobile: String,
                          @SerializedName("arrangeMobile") val arrangeMobile: String,
                          @SerializedName("contactMobile") val contactMobile: String,
                          @SerializedName("contractNo") val contractNo: String,
                          @SerializedName("createTime") val createTime: String,
                          @SerializedName("createUser") val createUser: String,
                          @SerializedName("createUserId") val createUserId: Int,
                          @SerializedName("delFlag") val delFlag: Int,
                          @SerializedName("distance") val distance: String,
                          @SerializedName("effectiveDate") val effectiveDate: String,
                          @SerializedName("id") val id: Int,
                          @SerializedName("latitude") val latitude: Double,
                          @SerializedName("logoImage") val logoImage: String,
                          @SerializedName("longitude") val longitude: Double,
                          @SerializedName("qualificationStatus") val qualificationStatus: Int,
                          @SerializedName("schoolName") val schoolName: String,
                          @SerializedName("schoolNo") val schoolNo: String,
                          @SerializedName("signDate") val signDate: String,
                          @SerializedName("signUserId") val signUserId: String,
                          @SerializedName("signUserName") val signUserName: String,
                          @SerializedName("syndromeType") val syndromeType: String,
                          @SerializedName("updateTime") val updateTime: String,
                          @SerializedName("updateUser") val updateUser: String,
                          @SerializedName("updateUserId") val updateUserId: Int,
                          @SerializedName("useable") val useable: Int) : Parcelable {

    // A Parcel stores values by position and not by name, so this sequence must match the argument
    // order in Creator.createFromParcel exactly, including each value's type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressCityCode)
        parcel.writeString(addressCityName)
        parcel.writeString(addressCountyCode)
        parcel.writeString(addressCountyName)
        parcel.writeString(addressDetail)
        parcel.writeString(addressProvinceCode)
        parcel.writeString(addressProvinceName)
        parcel.writeString(admissionsMobile)
        parcel.writeString(arrangeMobile)
        parcel.writeString(contactMobile)
        parcel.writeString(contractNo)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        // After thirteen strings come two ints, so the reader's 14th and 15th calls must be
        // readInt(); writing a string here without changing the reader would shift every value
        // that follows.
        parcel.writeInt(createUserId)
        parcel.writeInt(delFlag)
        parcel.writeString(distance)
        parcel.writeString(effectiveDate)
        parcel.writeInt(id)
        // Coordinates are written as doubles, and the reader uses readDouble() at the same two
        // positions: 19th for latitude and 21st for longitude.
        parcel.writeDouble(latitude)
        parcel.writeString(logoImage)
        parcel.writeDouble(longitude)
        parcel.writeInt(qualificationStatus)
        parcel.writeString(schoolName)
        parcel.writeString(schoolNo)
        parcel.writeString(signDate)
        parcel.writeString(signUserId)
        parcel.writeString(signUserName)
        parcel.writeString(syndromeType)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeInt(updateUserId)
        parcel.writeInt(useable)
    }

    // Returning 0 declares that no file descriptors are stored in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Builds instances from a Parcel and sizes arrays for the framework when it reads parcelled
    // lists or arrays of this type.
    class Creator : Parcelable.Creator<SchoolBaseInfo> {
        override fun createFromParcel(parcel: Parcel): SchoolBaseInfo {
            // Arguments follow the constructor order, which is also the write order. A null string
            // written in writeToParcel comes back as null from readString(), and the !! then
            // throws a NullPointerException while unparcelling.
            return SchoolBaseInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<SchoolBaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolBaseInfo> = Creator()
    }
}
