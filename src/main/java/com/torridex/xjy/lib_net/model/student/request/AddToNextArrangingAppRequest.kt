package com.torridex.xjy.lib_net.model.student.request

/**
 * @Description: 移入升级约车
 */
data class AddToNextArrangingAppRequest(
    val id: String,
    val feedbackStatus: Int,
)
