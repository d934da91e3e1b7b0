/*
 * Request body that carries only a non-null String userId.
 */
package com.torridex.xjy.lib_net.model.schedule.request

data class StudentScheduleTimeRequest(
    val userId: String
)
