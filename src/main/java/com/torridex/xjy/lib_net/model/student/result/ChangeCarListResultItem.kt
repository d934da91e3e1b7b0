/*
 * Holds one car record decoded from JSON. Each property is bound to the JSON key named in its
 * SerializedName annotation, so a Kotlin name can change without breaking parsing.
 * ChangeCarListResult gathers these records into a list. Every property is read-only and non-null,
 * and times are kept as unparsed strings.
 */
package com.torridex.xjy.lib_net.model.student.result

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection, so a key missing from the JSON leaves its property null or
 * 0 even though the Kotlin type is non-null.
 */
data class ChangeCarListResultItem(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandCode")
    val brandCode: String,
    @SerializedName("carFrameNumber")
    val carFrameNumber: String,
    @SerializedName("carNumber")
    val carNumber: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUser")
    val createUser: String,
    @SerializedName("createUserId")
    val createUserId: Int,
    @SerializedName("delFlag")
    val delFlag: Int,
    @SerializedName("engineNumber")
    val engineNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isRobot")
    val isRobot: Int,
    @SerializedName("model")
    val model: String,
    @SerializedName("purchaseDate")
    val purchaseDate: String,
    @SerializedName("purchaseManufacturer")
    val purchaseManufacturer: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("schoolId")
    val schoolId: Int,
    @SerializedName("schoolPlace")
    val schoolPlace: String,
    @SerializedName("schoolPlaceId")
    val schoolPlaceId: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("syndromeType")
    val syndromeType: String,
    @SerializedName("trainFunction")
    val trainFunction: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUser")
    val updateUser: String,
    @SerializedName("updateUserId")
    val updateUserId: Int,
    @SerializedName("useable")
    val useable: String
)
