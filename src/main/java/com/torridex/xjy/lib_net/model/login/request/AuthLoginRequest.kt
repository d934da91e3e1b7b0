package com.torridex.xjy.lib_net.model.login.request

/**
 * 鉴权登录 请求体
 */
data class AuthLoginRequest(
    val token: String?
)
