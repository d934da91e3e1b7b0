/*
 * Holds one vehicle record: identifiers, plate and simulator numbers, brand, training site and
 * school links, purchase details and create and update audit fields.
 */
package com.torridex.xjy.lib_net.model.vehicle.result

/**
 * Every field except coachInfos is required and non-null. coachInfos defaults to an empty list
 * and, being a var, can be filled after construction.
 */
data class VehicleInfo(
    val id: Int,
    val carNumber: String,
    val simulatorNumber: String ,
    val syndromeType: String, //协同秘钥
    val subject: String, //关联科目
    val trainFunction: Int, //训练功能
    val isRobot: Int,
    val useable: String, //是否启用
    val delFlag: Int,
    val brand: String, //品牌
    val schoolPlace: String, //所属训练场
    val purchaseDate: String,
    val model: String,
    val color: String,
    val carFrameNumber: String,
    val engineNumber: String,
    val purchaseManufacturer: String,
    val purchasePrice: String,
    val remarks: String,
    val createUserId: Int,
    val createUser: String,
    val createTime: String,
    val updateUserId: Int,
    val updateUser: String,
    val updateTime: String,
    val brandCode: String,
    val carCoach: String,
    val schoolPlaceId: Int,
    val schoolId: Int,
    var coachInfos:List<CoachInfo> = emptyList()
)
