package com.torridex.xjy.lib_net.model.student.request

/**
 * Carries a student id and sign type, both as strings with no defaults.
 */
data class StudentSignRequest(
    val studentId: String,
    val signType: String
)
