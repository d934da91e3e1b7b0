package com.torridex.xjy.lib_net.model.mine.request

/**
 * @description： 该类为 收款 api 请求参数
 */
data class ReceivedMoneyRequest constructor(
    val flowNo: String
)
