/*
 * Mutable data class that pairs a search name with an integer type.
 */
package com.torridex.xjy.lib_net.model.file.event

data class PutOnRecordSearchEventBean(
    var searchName: String,  // 搜索名称
    var type: Int
)
