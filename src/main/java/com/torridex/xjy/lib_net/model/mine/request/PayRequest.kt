package com.torridex.xjy.lib_net.model.mine.request

/**
 * Payment request body carrying only the staff user's id.
 */
data class PayRequest constructor(
    val staffUserId: String
)
