/*
 * One page of ScheduleBean records with its page counters; every field may be null.
 */
package com.torridex.xjy.lib_net.model.schedulemanagement

data class ScheduleManagementResult(
    val currPage: Int?,
    val list: List<ScheduleBean>?,
    val pageSize: Int?,
    val totalCount: Int?,
    val totalPage: Int?
)
