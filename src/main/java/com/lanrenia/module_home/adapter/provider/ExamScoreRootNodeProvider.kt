package com.lanrenia.module_home.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.examscore.StudentScoreInfoData
import com.lanrenia.module_home.R

/**
 * Root row of the exam score tree: the exam date its students are grouped under.
 */
class ExamScoreRootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.exam_score_group_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only StudentScoreInfoData nodes may reach this provider, because any other node type
        // throws ClassCastException on this cast.
        helper.setText(R.id.tvTime, (item as StudentScoreInfoData).examDate)
    }
}
