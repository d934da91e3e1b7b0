/*
 * Request data carrying only an employee id, held as a String.
 */
package com.torridex.xjy.lib_net.model.task

data class TaskRequest(
    val employeeId: String
)
