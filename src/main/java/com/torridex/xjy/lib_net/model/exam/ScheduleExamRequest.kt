/*
 * Carries paging, subject, school and optional search filters for an exam query.
 */
package com.torridex.xjy.lib_net.model.exam

data class ScheduleExamRequest(
    val page: Int,
    val limit:Int,
    val subject:String,
    val schoolId:String,
    val searchData: String?=null
)
