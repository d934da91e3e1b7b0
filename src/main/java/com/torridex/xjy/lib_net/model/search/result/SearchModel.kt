/*
 * Holds one search result as a data class that Gson fills from JSON by the names in
 * @SerializedName, and that Android can pass between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in one fixed order, and the secondary constructor reads them
 * back in that same order. CREATOR is the static entry point Android uses to rebuild an instance.
 * Adding, removing or reordering a field means changing both writeToParcel and the Parcel
 * constructor the same way, or later values are read from the wrong slots.
 */
package com.torridex.xjy.lib_net.model.search.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchModel(
    @SerializedName("addressCityCode")
    val addressCityCode: String,
    @SerializedName("addressCityName")
    val addressCityName: String,
    @SerializedName("addressCountyCode")
    val addressCountyCode: String,
    @SerializedName("addressCountyName")
    val addressCountyName: String,
    @SerializedName("addressDetail")
    val addressDetail: String,
    @SerializedName("addressProvinceCode")
    val addressProvinceCode: String,
    @SerializedName("addressProvinceName")
    val addressProvinceName: String,
    @SerializedName("admissionsMobile")
    val admissionsMobile: String,
    @SerializedName("arrangeMobile")
    val arrangeMobile: String,
    @SerializedName("contactMobile")
    val contactMobile: String,
    @SerializedName("contractNo")
    val contractNo: String,
    @SerializedName("contractUrl")
    val contractUrl: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: String,
    @SerializedName("createUserId")
    val createUserId: Int,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("logoImage")
    val logoImage: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("qualificationStatus")
    val qualificationStatus: Int,
    @SerializedName("schoolName")
    val schoolName: String,
    @SerializedName("schoolNo")
    val schoolNo: String,
    @SerializedName("signUserName")
    val signUserName: String,
    @SerializedName("syndromeType")
    val syndromeType: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: String,
    @SerializedName("updateUserId")
    val updateUserId: Int,
    @SerializedName("useable")
    val useable: Int,
    @SerializedName("schoolBanners")
    val schoolBanners: List<SchoolBanner>
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them: 14 strings, 3 ints, a double, a
    // string, a double, an int, 6 strings, 2 ints, then the banner list. Each readString()!!
    // throws a NullPointerException if that slot held a null string, so every String field must be
    // non-null when it is written.
    constructor(parcel: Parcel) : this(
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
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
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
        parcel.readInt(),
        parcel.readInt(),
        // banners are stored as a count followed by each banner's fields
        parcel.readInt().let { size ->
            ArrayList<SchoolBanner>(size).apply {
                // SchoolBanner's own creator reads each banner, so it must consume exactly the
                // bytes banner.writeToParcel wrote; a stored count of 0 gives an empty list.
                repeat(size) { add(SchoolBanner.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    // The mix of writeString, writeInt and writeDouble calls has to match the read calls in the
    // Parcel constructor one for one, since a Parcel keeps no field names or types.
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
        parcel.writeString(contractUrl)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeInt(createUserId)
        parcel.writeInt(delFlag)
        parcel.writeInt(id)
        parcel.writeDouble(latitude)
        parcel.writeString(logoImage)
        parcel.writeDouble(longitude)
        parcel.writeInt(qualificationStatus)
        parcel.writeString(schoolName)
        parcel.writeString(schoolNo)
        parcel.writeString(signUserName)
        parcel.writeString(syndromeType)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeInt(updateUserId)
        parcel.writeInt(useable)
        // The count goes first so the reader knows how many banners follow; with two banners it
        // writes 2, then the first banner's fields, then the second's.
        parcel.writeInt(schoolBanners.size)
        for (banner in schoolBanners) {
            banner.writeToParcel(parcel, 0)
        }
    }

    // Returns 0 because none of the written contents is flagged as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchModel> {
            override fun createFromParcel(parcel: Parcel): SearchModel {
                return SearchModel(parcel)
            }

            // Gives a typed array of the requested size filled with nulls, for callers that read a
            // whole array of SearchModel from a Parcel.
            override fun newArray(size: Int): Array<SearchModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
