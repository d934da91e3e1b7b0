package com.torridex.xjy.lib_net.model.login.request

/**
 * 查询协议 请求体
 *
 * @param agreementSide 当前端，默认 1
 * @param agreementType 类型，默认 0
 * @param status 状态，默认 1
 * @param type 协议类别，默认 1；null 查全部
 */
data class QueryAgreementRequest(
    val agreementSide: Int = 1,
    val agreementType: Int? = 0,
    val status: Int = 1,
    val type: Int? = 1
)
