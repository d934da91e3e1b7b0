package com.torridex.xjy.lib_net.model.mine.request

/**
 * @description： 该类为 扫二维码 请求参数 请求实体类
 */
data class OrderByQRCodeRequest constructor(
    val type:String,
    val userId:String,
    val orderId:String,
    val verificationCode:String
)
