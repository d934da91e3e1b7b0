/*
 * Describes one class type record: its address as province, city and county codes and names, its
 * description, name, price, date value, id and syndrome type name. Each SerializedName key matches
 * its property name, so Gson maps JSON fields of the same names.
 */
package com.torridex.xjy.lib_net.model.student.result

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, but Gson fills fields by reflection and can leave one null when
 * its key is missing from the JSON.
 */
data class ClassTypeBySchoolIdResultItem(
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
    val syndromeTypeName: String
)
