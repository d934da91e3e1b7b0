/*
 * Request data carrying an exam id, a subject and an absent reason.
 */
package com.torridex.xjy.lib_net.model.task

data class StudentAbsentByIdRequest(
    val examId: Int,
    val subject: String,
    val absentReason: String
)
