package com.torridex.xjy.lib_net.model.mine.request

/**
 * 该类为修改密码 api 请求参数
 **/
data class ChangePasswordRequest constructor(
    val password: String,
    val newPassWord: String
)
