/*
 * Binds second-level deduction rows. It switches on deductionEntityResult.isRating to decide which
 * of the title, the "other" label, the fillContent text and the right icon are shown.
 */
package com.torridex.xjy.module_task.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.node.DeductionSecondNode

class ExamReportSecondNodeProvider() : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.task_item_exam_report_second_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        when (item) {
            is DeductionSecondNode -> {
                helper.setText(R.id.tv_second_title, item.deductionEntityResult?.content)


                // Each branch sets the visibility of the views it uses, because recycled holders
                // keep earlier visibility. A value outside 0..2 matches no branch and changes
                // nothing.
                when (item.deductionEntityResult!!.isRating) {
                    // 0 shows the title and the right icon, with no fill text.
                    0 -> {
                        helper.setGone(R.id.tv_second_title, false)
                        helper.setGone(R.id.tv_second_other, true)
                        helper.setGone(R.id.tv_right, true)
                        helper.setGone(R.id.iv_right, false)

                    }
                    // 1 shows the title with fillContent on the right, and no icon.
                    1 -> {
                        helper.setGone(R.id.tv_second_title, false)
                        helper.setGone(R.id.tv_second_other, true)
                        helper.setGone(R.id.tv_right, false)
                        helper.setText(R.id.tv_right, item.deductionEntityResult!!.fillContent)
                        helper.setGone(R.id.iv_right, true)
                    }
                    // 2 replaces the title with a fixed label in tv_second_other, with fillContent
                    // on the right.
                    2 -> {
                        helper.setGone(R.id.tv_right, false)
                        helper.setText(R.id.tv_right, item.deductionEntityResult!!.fillContent)
                        helper.setGone(R.id.iv_right, true)
                        helper.setGone(R.id.tv_second_title, true)
                        helper.setGone(R.id.tv_second_other, false)

                        helper.setText(R.id.tv_second_other, "其他原因")
                    }
                }
            }

        }

    }

}
