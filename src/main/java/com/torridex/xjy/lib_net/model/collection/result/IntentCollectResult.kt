/*
 * Wraps one page of CustomerInfo entries with paging counts, all nullable.
 */
package com.torridex.xjy.lib_net.model.collection.result

data class IntentCollectResult(
    val currPage: Int?,
    val list: List<CustomerInfo>?,
    val pageSize: Int?,
    val totalCount: Int?,
    val totalPage: Int?
)
