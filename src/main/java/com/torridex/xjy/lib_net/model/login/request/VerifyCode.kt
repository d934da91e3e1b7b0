package com.torridex.xjy.lib_net.model.login.request

/**
 * 校验验证码 请求体
 * @param phoneNum 手机号
 * @param verificationCode 验证码
 */
data class VerifyCode (
    val phoneNum: String,
    val verificationCode: String
)
