package com.torridex.xjy.lib_net.model.login.request

/**
 * 查询线上协议列表
 * @param agreementSide 1
 * @param limit 10
 * @param page 1
 */
data class QueryOnlineAgreementRequest(
    val agreementSide: Int = 1,
    val limit: Int = 10,
    val page: Int = 1
)
