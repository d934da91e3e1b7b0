/*
 * Request data pairing an exam id with a subject string.
 */
package com.torridex.xjy.lib_net.model.task

data class StudentSignByIdRequest(
    val examId: Int,
    val subject: String
)
