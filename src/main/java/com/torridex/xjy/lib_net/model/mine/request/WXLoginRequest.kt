package com.torridex.xjy.lib_net.model.mine.request

/**
 * 微信授权登录 请求体
 *
 * @param code 微信授权返回的code
 */
data class WXLoginRequest(val code: String)
