/*
 * Carries one exam score update for a subject; source is 1 unless the caller sets it.
 */
package com.torridex.xjy.lib_net.model.exam

data class UpdateStudentScoreInfoRequest(
    val id: String,
    val examScore: String,
    val source: Int = 1,
    val subject: String
)
