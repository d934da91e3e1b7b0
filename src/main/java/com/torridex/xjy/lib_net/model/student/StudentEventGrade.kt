/*
 * Groups a user's name and id with a grade and a subject.
 */
package com.torridex.xjy.lib_net.model.student

data class StudentEventGrade(
    val userName: String,
    val userId: Int,
    val grade: String,
    val subject: String
)
