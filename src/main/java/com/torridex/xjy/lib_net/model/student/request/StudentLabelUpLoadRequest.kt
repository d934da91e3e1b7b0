package com.torridex.xjy.lib_net.model.student.request

/**
 * Pairs an integer user id with label text and remarks, all required.
 */
data class StudentLabelUpLoadRequest(
    val userId: Int,
    val labelContent: String,
    val remarks: String
)
