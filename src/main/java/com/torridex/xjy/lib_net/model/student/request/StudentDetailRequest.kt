/*
 * Wraps one integer student id; equality and hashing come from that value.
 */
package com.torridex.xjy.lib_net.model.student.request

data class StudentDetailRequest(
    val studentId: Int
)
