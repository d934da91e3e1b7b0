/*
 * Callback for a check change on one scheduled exam row.
 */
package com.torridex.xjy.ui.exam

import com.torridex.xjy.lib_net.model.exam.ScheduleExamData

interface OnItemCheckedListener {
    fun onChecked(item: ScheduleExamData, position: Int, isChecked: Boolean)
}
