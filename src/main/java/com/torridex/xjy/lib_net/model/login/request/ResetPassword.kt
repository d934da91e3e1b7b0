package com.torridex.xjy.lib_net.model.login.request

/**
 * 重置密码 请求参数
 */
data class ResetPassword (
    val phoneNum: String,
    val newPassWord: String
)
