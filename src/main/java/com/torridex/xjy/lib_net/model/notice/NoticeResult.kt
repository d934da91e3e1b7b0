/*
 * Holds three non-null strings (title, time and subTitle), unlike the all-nullable MessageData.
 */
package com.torridex.xjy.lib_net.model.notice

data class NoticeResult(
    val title: String,
    val time: String,
    val subTitle: String
)
