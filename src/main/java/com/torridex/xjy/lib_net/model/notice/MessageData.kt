/*
 * Describes one message entry; every field is nullable, so callers must handle absent values.
 */
package com.torridex.xjy.lib_net.model.notice

data class MessageData(
    val androidSchema: String?,
    val content: String?,
    val iosSchema: String?,
    val jumpType: Int?,
    val time: String?,
    val title: String?
)
