/*
 * Carries a selected label, a remarks text and a user id together.
 */
package com.torridex.xjy.lib_net.model.student

data class StudentEvent(
    val selectLabel: String,
    val remarks: String,
    val userId: Int
)
