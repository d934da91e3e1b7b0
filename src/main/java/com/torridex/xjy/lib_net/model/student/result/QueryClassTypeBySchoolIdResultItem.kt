/*
 * Maps one class-type JSON object to Kotlin fields through the keys in SerializedName. It has no
 * Parcelable support, so it cannot travel in a Parcel the way the page results do.
 */
package com.torridex.xjy.lib_net.model.student.result

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all twelve fields, so two items with the same id
 * but different names are unequal.
 */
data class QueryClassTypeBySchoolIdResultItem(
    @SerializedName("addressCityCode")
    val addressCityCode: String,
    @SerializedName("addressCityName")
    val addressCityName: String,
    @SerializedName("addressCountyCode")
    val addressCountyCode: String,
    @SerializedName("addressCountyName")
    val addressCountyName: String,
    @SerializedName("addressProvinceCode")
    val addressProvinceCode: String,
    @SerializedName("addressProvinceName")
    val addressProvinceName: String,
    @SerializedName("arrangeDate")
    val arrangeDate: Int,
    @SerializedName("classTypeDesc")
    val classTypeDesc: String,
    @SerializedName("classTypeName")
    val classTypeName: String,
    @SerializedName("classTypePrice")
    val classTypePrice: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("syndromeTypeName")
    val syndromeTypeName: String,
)
