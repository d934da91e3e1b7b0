/*
 * Same fields as ClassTime but a distinct type, so converting requires copying each field
 * explicitly.
 */
package com.torridex.xjy.lib_net.model.schedule.request

data class ConfirmClassTime(
    val endDate: String?,
    val lessonPlanCycleId: String?,
    val startDate: String?,
    val week0: List<String>?,
    val week1: List<String>?,
    val week2: List<String>?,
    val week3: List<String>?,
    val week4: List<String>?,
    val week5: List<String>?,
    val week6: List<String>?
)
