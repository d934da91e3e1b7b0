/*
 * Displays deduction nodes as an expandable tree: the constructor registers the row providers, and
 * getItemType picks each row's provider by mapping the node's class to a type number.
 */
package com.lanrenia.module_studenttoday.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lanrenia.module_studenttoday.adapter.node.DeductionFirstNode
import com.lanrenia.module_studenttoday.adapter.node.DeductionSecondNode
import com.lanrenia.module_studenttoday.adapter.node.DeductionThirdNode
import com.lanrenia.module_studenttoday.adapter.provider.TodayReportEditFirstNodeProvider
import com.lanrenia.module_studenttoday.adapter.provider.TodayReportFirstNodeProvider
import com.lanrenia.module_studenttoday.adapter.provider.TodayReportSecondNodeProvider
import com.lanrenia.module_studenttoday.adapter.provider.TodayReportThirdNodeProvider

class TodayReportAdapter(isHasReport:Int) : BaseNodeAdapter() {
    init {
        addNodeProvider(TodayReportFirstNodeProvider())
        // When isHasReport is 1 the edit provider is added instead of a second plain first-level
        // provider; if both share an item type, the one added later is used.
        if(isHasReport == 1){
            addNodeProvider(TodayReportEditFirstNodeProvider())
        }else{
            addNodeProvider(TodayReportFirstNodeProvider())
        }
        addNodeProvider(TodayReportSecondNodeProvider())
        addNodeProvider(TodayReportThirdNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Only the node's class matters: a DeductionThirdNode gives 2, and any other node class
        // gives -1.
        return when (data[position]) {
            is DeductionFirstNode -> 0
            is DeductionSecondNode -> 1
            is DeductionThirdNode -> 2
            else -> -1
        }
    }

}
