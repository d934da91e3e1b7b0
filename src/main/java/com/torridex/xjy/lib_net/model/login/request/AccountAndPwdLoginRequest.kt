package com.torridex.xjy.lib_net.model.login.request

/**
 * 账号密码登录 请求体
 * @param userName 账号
 * @param password 密码
 */
data class AccountAndPwdLoginRequest(
    val userName: String,
    val password: String
)
