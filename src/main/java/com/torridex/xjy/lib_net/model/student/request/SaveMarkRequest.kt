/*
 * Groups tag additions and removals for one student; equal removal entries collapse in the set.
 */
package com.torridex.xjy.lib_net.model.student.request

data class SaveMarkRequest(
    val studentId: String,
    val addTags: Set<AddTags>,
    val removeTags: Set<RemoveTags>
)
