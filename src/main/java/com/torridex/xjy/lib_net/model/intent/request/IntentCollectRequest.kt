/*
 * Holds one learner-intent submission as an immutable data class, so equals, hashCode, copy and
 * toString are built from its twelve String fields.
 */
package com.torridex.xjy.lib_net.model.intent.request

/**
 * No field is nullable or defaulted, so every one, remarks included, must be passed on
 * construction.
 */
data class IntentCollectRequest(
    val realName: String,           //姓名
    val phoneNum: String,           //手机号
    val idCard: String,             //身份证证号
    val licenseType: String,        //准驾车型
    val intentionLearnerDate: String,//意向学车年限
    val intentionProvinceCode: String,//关注地省区域编码
    val intentionCityCode: String,  //关注地市区域编码
    val intentionCountyCode: String,//关注地县区域编码
    val remarks: String,            //备注
    val sourceTerminal: String,     //"来源终端，H5,APP,Wechat",
    val ascriptionChannelId :String,
    val ascriptionChannelName:String
)
