/*
 * Holds one class type record as nullable strings: province, city and county codes and names, plus
 * date, hours, description, name, price and id.
 */
package com.torridex.xjy.lib_net.model.intent.result

data class ClassTypeVO(
    val addressCityCode: String?,
    val addressCityName: String?,
    val addressCountyCode: String?,
    val addressCountyName: String?,
    val addressProvinceCode: String?,
    val addressProvinceName: String?,
    val arrangeDate: String?,
    val classHour: String?,
    val classTypeDesc: String?,
    val classTypeName: String?,
    val classTypePrice: String?,
    val id: String?,
    val syndromeTypeName: String?
)
