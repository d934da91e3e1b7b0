/*
 * Immutable record pairing a subject number, a start flag and text.
 */
package com.torridex.xjy.lib_net.model.schedule

data class SubjectDateListData(
    val subject: Int,
    val subjectStart: Boolean,
    val desc: String
)
