/*
 * Holds three integer ids: student, exam and report type, all required.
 */
package com.torridex.xjy.lib_net.model.student.request

data class SeeExamReportRequest(
    val studentId: Int,
    val examId: Int,
    val reportType: Int
)
