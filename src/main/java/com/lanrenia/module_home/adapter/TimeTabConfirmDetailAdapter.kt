/*
 * Shows a course feedback detail as a two-level tree, with CourseFeedbackDetail nodes as
 * full-width headers and CourseFeedbackDetailPeriod nodes as period rows beneath them. getItemType
 * tags each node so the node adapter base hands it to the matching provider.
 */
package com.lanrenia.module_home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torridex.xjy.lib_net.model.student.result.CourseFeedbackDetail
import com.torridex.xjy.lib_net.model.student.result.CourseFeedbackDetailPeriod
import com.lanrenia.module_home.adapter.provider.CourseFeedbackDetailPeriodSecondNodeProvider
import com.lanrenia.module_home.adapter.provider.CourseFeedbackDetailRootNodeProvider

class TimeTabConfirmDetailAdapter : BaseNodeAdapter(){
    init {
        addFullSpanNodeProvider(CourseFeedbackDetailRootNodeProvider())
        //小节
        addNodeProvider(CourseFeedbackDetailPeriodSecondNodeProvider())
    }
    /**
     * Returns 0 for header nodes and 1 for period nodes, and these must match the item types the
     * two providers declare. Any other node yields -1, and no provider is registered for that
     * type.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        when (node) {
            is CourseFeedbackDetail -> {
                return 0
            }
            is CourseFeedbackDetailPeriod -> {
                return 1
            }
            else -> return -1
        }
    }
    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        super.setFullSpan(holder)
    }

}
