/*
 * Paged query with page and limit, plus school, syndrome type, class type, subject and student
 * name.
 */
package com.torridex.xjy.lib_net.model.student.request

data class ListStudentCourseFeedbackPage(
    val schoolId : String,
    val page : Int,
    val limit : Int,
    val syndromeType : String,
    val classTypeId : String,
    val subject : String,
    val studentName : String
)
