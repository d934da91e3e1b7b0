/*
 * Carries a config type and a syndrome name as two strings.
 */
package com.torridex.xjy.lib_net.model.guide

data class GuideNoticeRequest(
    val configType: String,
    val syndromeName: String
)
