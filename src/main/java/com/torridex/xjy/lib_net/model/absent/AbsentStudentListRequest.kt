/*
 * Holds paging parameters plus optional filters, which default to null.
 */
package com.torridex.xjy.lib_net.model.absent

data class AbsentStudentListRequest(
    val page: Int,
    val limit: Int,
    val licenseType: String? = null,
    val subject: String? = null,
    val studentName: String? = null
)
