/*
 * Holds what is needed to schedule one subject's exam for several students, named by numeric ids,
 * with a required session and date.
 */
package com.torridex.xjy.lib_net.model.exam

/**
 * Every optional field defaults to null, so callers set only the simulation, special, booking,
 * room or sprint details they need.
 */
data class StudentScheduleExamRequest(

    val subject: String,
    val studentIds: List<Long>,
    val examSession: String,
    val examDate: String,
    val simulationExamSession: String? = null,
    val simulationExamDate: String? = null,
    val specialAdvanceDays: String? = null,
    val specialIntervalDays: String? = null,
    val specialLessons: String? = null,
    val bookExamBeginDate: String? = null,
    val examinationRoomId: Int? = null,
    val sprintDate: String? = null,
    val sprintPlaceId: Int? = null,
    val sprintPeriod: String? = null
)
