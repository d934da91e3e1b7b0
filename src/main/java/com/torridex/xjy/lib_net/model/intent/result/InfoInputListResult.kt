/*
 * One page of InfoRecord items plus paging counters; every field, the list included, may be null.
 */
package com.torridex.xjy.lib_net.model.intent.result

data class InfoInputListResult(
    val currPage: Int?,
    val list: List<InfoRecord>?,
    val pageSize: Int?,
    val totalCount: Int?,
    val totalPage: Int?
)
