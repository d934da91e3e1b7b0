package com.torridex.xjy.lib_net.model.student.request

/**
 * Holds name, id, subject and score, each kept as a string, so score is never numeric.
 */
data class StudentGradeRequest(
    val studentName: String,
    val studentId: String,
    val subject: String,
    val score: String
)
