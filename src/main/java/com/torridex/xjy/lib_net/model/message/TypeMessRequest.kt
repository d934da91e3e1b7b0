/*
 * Paging request for messages; appMessageType defaults to 1.
 */
package com.torridex.xjy.lib_net.model.message

data class TypeMessRequest(
    val userId: String,
    val appMessageType: Int = 1,
    val limit: Int,
    val page: Int,
)
