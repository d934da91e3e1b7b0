/*
 * Feedback request body; unless given, source is 0 and userType is 1.
 */
package com.torridex.xjy.lib_net.model.mine.request

data class FeedBackRequest constructor(
    val contactDetail: String,
    val content: String,
    val source: Int = 0,
    val userType: Int = 1
)
