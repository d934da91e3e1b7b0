/*
 * Response wrapper with nullable code, msg and status, and a data field holding a Data object.
 */
package com.torridex.xjy.lib_net.model.notice

data class NoticeDetails(
    val code: Int?,
    val `data`: Data?,
    val msg: String?,
    val status: String?
)
