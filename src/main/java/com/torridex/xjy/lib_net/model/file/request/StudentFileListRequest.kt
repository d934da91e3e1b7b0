/*
 * Only recordStatus is required; nullable searchName defaults to empty, page to "1", limit to
 * "10".
 */
package com.torridex.xjy.lib_net.model.file.request

data class StudentFileListRequest(
    val recordStatus: String,
    val searchName: String? = "",
    val page: String = "1",
    val limit: String = "10"
)
