/*
 * Holds the single wxUserCode value sent as a login request body.
 */
package com.torridex.xjy.lib_net.model.login.request

data class CpLoginByCode(
    val wxUserCode: String
)
