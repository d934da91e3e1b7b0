/*
 * Carries a tag's id and name to remove, with saved defaulting to false.
 */
package com.torridex.xjy.lib_net.model.student.request

data class RemoveTags(
    val removeTagId: String,
    val removeTagName: String,
    val saved: Boolean = false
)
