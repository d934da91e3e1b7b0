/*
 * Callback receiving one exam entry with its group and child positions.
 */
package com.torridex.xjy.ui.examscore

import com.torridex.xjy.lib_net.model.examscore.StudentReservationExamVO

interface OnItemClickListener {
    fun onItemClick(item: StudentReservationExamVO, groupPosition: Int, childPosition: Int)
}
