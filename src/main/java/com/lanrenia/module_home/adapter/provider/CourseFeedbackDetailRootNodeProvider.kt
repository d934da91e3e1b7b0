/*
 * Binds the top-level rows of a node tree of CourseFeedbackDetail items, filling one title view
 * with the lesson date and the weekday text that getWeek gives for dayOfWeek.
 */
package com.lanrenia.module_home.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.CourseFeedbackDetail
import com.lanrenia.baselibrary.base.ext.getWeek
import com.lanrenia.module_home.R

/**
 * Root row of the course feedback detail tree: the lesson day and its weekday.
 */
class CourseFeedbackDetailRootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.home_item_layout_timetab_confirm_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast fails with ClassCastException if the tree hands this provider a root node of
        // any other type.
        val data = item as CourseFeedbackDetail
        helper.setText(R.id.tv_data_title, "${data.courseDate} ${data.dayOfWeek.getWeek()}")
    }
}
