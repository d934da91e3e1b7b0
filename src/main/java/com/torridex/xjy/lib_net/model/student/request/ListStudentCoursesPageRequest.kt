/*
 * Same fields as ListStudentCourseFeedbackPage, but for paging through student courses instead of
 * feedback.
 */
package com.torridex.xjy.lib_net.model.student.request

data class ListStudentCoursesPageRequest(
    val schoolId: String,
    val page: Int,
    val limit: Int,
    val syndromeType: String,
    val classTypeId: String,
    val subject: String,
    val studentName: String
)
