/*
 * Binds third-level reason rows by putting each node's content into tv_reason; nothing else on the
 * row changes.
 */
package com.torridex.xjy.module_task.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.node.DeductionThirdNode

class ExamReportThirdNodeProvider() : BaseNodeProvider() {

    /**
     * Third-level reason rows use view type 2, after 0 and 1 for the upper levels.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.task_item_exam_report_third_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        when (item) {
            is DeductionThirdNode -> {
                helper.setText(R.id.tv_reason, item.content)
            }

        }

    }

}
