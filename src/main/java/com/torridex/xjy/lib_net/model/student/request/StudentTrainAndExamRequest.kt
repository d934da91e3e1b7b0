package com.torridex.xjy.lib_net.model.student.request

/**
 * Pairs an integer student id with a subject string, both required.
 */
data class StudentTrainAndExamRequest(
    val studentId: Int,
    val subject: String
)
