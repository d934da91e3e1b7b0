/*
 * Immutable data class of four strings: an id, record time, status and failure reason.
 */
package com.torridex.xjy.lib_net.model.file.request

data class RecordSuccessOrFailureInfoRequest(
    val id: String,
    val recordTime: String,  // 记录时间
    val recordStatus: String,  // 状态
    val recordFailureReason: String  // 失败原因
)
