package com.torridex.xjy.lib_net.model.mine.request

/**
 * Payment request body.
 */
data class PayRequest constructor(
    val staffUserId: String,
    val payAmount: String
)
