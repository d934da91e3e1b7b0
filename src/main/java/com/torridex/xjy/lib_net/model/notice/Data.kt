/*
 * Holds a nullable list of MessageData entries and is nested as NoticeDetails.data.
 */
package com.torridex.xjy.lib_net.model.notice

data class Data(
    val messageData: List<MessageData>?
)
