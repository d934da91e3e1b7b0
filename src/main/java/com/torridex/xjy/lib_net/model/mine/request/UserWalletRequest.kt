/*
 * Request body holding only a single staff user id string.
 */
package com.torridex.xjy.lib_net.model.mine.request

data class UserWalletRequest constructor(
    val staffUserId: String
)
