/*
 * Holds page and limit for a list request, both as strings.
 */
package com.torridex.xjy.lib_net.model.intent.request

data class InfoInputListRequest (
    val page: String,
    val limit: String
)
