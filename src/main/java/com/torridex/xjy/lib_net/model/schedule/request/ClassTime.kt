/*
 * Date range and cycle id with seven nullable string lists, week0 through week6; every field may
 * be null.
 */
package com.torridex.xjy.lib_net.model.schedule.request

data class ClassTime(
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
