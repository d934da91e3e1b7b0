package com.torridex.xjy.lib_net.model.login.request

/**
 * 发送验证码 请求体
 * @param phoneNum 手机号
 * @param sendWay 发送类型
 */
data class SendVerificationCodeRequest(
    val phoneNum: String,
    val sendWay: String
)
