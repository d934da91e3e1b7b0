package com.torridex.xjy.lib_net.model.login.request

/**
 * 验证码登录 请求体
 * @param phoneNum 手机号
 * @param verificationCode 验证码
 */
data class LoginByVerification(
    val phoneNum: String,
    val verificationCode: String
)
