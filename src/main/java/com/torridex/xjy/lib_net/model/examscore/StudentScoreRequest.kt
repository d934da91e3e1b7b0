/*
 * Carries the paging and filter parameters for requesting student scores.
 */
package com.torridex.xjy.lib_net.model.examscore

data class StudentScoreRequest(
    val page: Int,
    val limit: Int,
    val subject: String,
    val searchData: String? = null,
)
