/*
 * Request payload that carries only a student id, held as a String.
 */
package com.torridex.xjy.lib_net.model.task

data class ConfirmGraduationRequest(
    val studentId: String
)
