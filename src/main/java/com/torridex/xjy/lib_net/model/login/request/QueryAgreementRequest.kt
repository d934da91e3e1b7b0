package com.torridex.xjy.lib_net.model.login.request

/**
 * 查询协议 请求体
 *
 * @param agreementSide 当前端，默认 1
 * @param agreementType 类型，默认 0
 */
data class QueryAgreementRequest(
    val agreementSide: Int = 1,
    val agreementType: Int? = 0
)
