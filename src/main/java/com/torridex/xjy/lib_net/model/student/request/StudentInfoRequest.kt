/*
 * Both filters default to null, so an empty constructor call is valid.
 */
package com.torridex.xjy.lib_net.model.student.request

data class StudentInfoRequest(
    val date: String? = null,
    val searchData: String? = null
)
