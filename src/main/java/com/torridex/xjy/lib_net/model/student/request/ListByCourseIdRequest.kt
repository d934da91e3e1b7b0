/*
 * Query pairing a student and a course; both fields are nullable.
 */
package com.torridex.xjy.lib_net.model.student.request

data class ListByCourseIdRequest(
    val studentId : Int?,
    val courseId : String?
)
