/*
 * Request body that asks for a student's class plan by numeric student id.
 */
package com.torridex.xjy.lib_net.model.schedule.request

data class StudentClassPlanRequest(
    val studentId: Int //学生id
)
