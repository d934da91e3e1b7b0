/*
 * Paged query parameters: page number, page-size limit and a search string.
 */
package com.torridex.xjy.lib_net.model.schedulemanagement

data class ScheduleManagementModel(
    val page:Int,
    val limit:Int,
    val searchParam:String,
)
