/*
 * Carries one page of StudentInfo entries with paging counts; the list, pageSize and totalCount
 * may be null.
 */
package com.torridex.xjy.lib_net.model.file.result

data class StudentFileListResult(
    val currPage: Int,
    val list: List<StudentInfo>?,
    val pageSize: Int?,
    val totalCount: Int?,
    val totalPage: Int
)
