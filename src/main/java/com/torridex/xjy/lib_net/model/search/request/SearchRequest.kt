/*
 * Carries nullable longitude, latitude and syndromeType strings, with paging defaulting to page 1
 * and limit 10.
 */
package com.torridex.xjy.lib_net.model.search.request

data class SearchRequest(
    val longitude: String?,
    val latitude: String?,
    val syndromeType:String?,
    val page: Int = 1,
    val limit: Int = 10,
)
