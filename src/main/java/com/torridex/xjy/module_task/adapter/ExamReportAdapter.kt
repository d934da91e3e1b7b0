/*
 * Tree list adapter that shows deduction nodes at three levels, choosing a node provider for each
 * level.
 */
package com.torridex.xjy.module_task.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.module_task.node.DeductionFirstNode
import com.torridex.xjy.module_task.node.DeductionSecondNode
import com.torridex.xjy.module_task.node.DeductionThirdNode
import com.torridex.xjy.module_task.provider.ExamReportEditFirstNodeProvider
import com.torridex.xjy.module_task.provider.ExamReportFirstNodeProvider
import com.torridex.xjy.module_task.provider.ExamReportSecondNodeProvider
import com.torridex.xjy.module_task.provider.ExamReportThirdNodeProvider

class ExamReportAdapter(isHasReport: Int) : BaseNodeAdapter() {
    init {
        // Only a value of exactly 1 selects the editable first-level provider; 0, 2 or any other
        // value takes the read-only one.
        if(isHasReport == 1){
            addNodeProvider(ExamReportEditFirstNodeProvider())
        }else{
            addNodeProvider(ExamReportFirstNodeProvider())
        }
        addNodeProvider(ExamReportSecondNodeProvider())
        addNodeProvider(ExamReportThirdNodeProvider())
    }

    /**
     * Returns 0, 1 or 2 for first, second and third level nodes, and these types pick the
     * registered provider; any other node gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when(data[position]){
        is DeductionFirstNode -> 0
        is DeductionSecondNode -> 1
        is DeductionThirdNode -> 2
        else -> -1
    }
}
