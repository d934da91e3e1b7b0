/*
 * Carries one student's scheduling record as nullable strings (ids, names, phone number, subject
 * numbers); ScheduleManagementResult holds a list of these.
 */
package com.torridex.xjy.lib_net.model.schedulemanagement

data class ScheduleBean(
    val classTypeId: String?,
    val classTypeName: String?,
    val coursePlanId: String?,
    val generateNode: String?,
    val isStudentAutonomy: String?,
    val lessonPlanId: String?,
    val phoneNum: String?,
    val realName: String?,
    val rulePlanId: String?,
    val sex: String?,
    val studentId: String?,
    val subject2No: String?,
    val subject3No: String?,
    val syndromeType: String?
)
