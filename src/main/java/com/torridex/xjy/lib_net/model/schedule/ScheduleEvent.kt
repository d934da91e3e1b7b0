/*
 * Value of cycle and period positions plus indices; indexList stays mutable.
 */
package com.torridex.xjy.lib_net.model.schedule

data class ScheduleEvent(val cycleIndex: Int, val periodIndex: Int, val indexList: ArrayList<Int>)
