/*
 * Binds second-level rows, and deductionEntityResult.isRating decides which of the title, the
 * fixed other-reason label, the right-hand fill text and the right-hand icon are visible.
 */
package com.lanrenia.module_studenttoday.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.CousrseContentResult
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.node.DeductionSecondNode

/**
 *  作业完成情况子类
 *
 */
class TodayReportSecondNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.today_item_deduction_second_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is DeductionSecondNode) {
            helper.setText(R.id.tv_second_title, item.deductionEntityResult?.content)
            // deductionEntityResult must be non-null here or the !! throws. An isRating other than
            // 0, 1 or 2 matches no branch, so the recycled holder keeps the visibilities left by
            // its previous item.
            when (item.deductionEntityResult!!.isRating) {
                // 0 shows only the title and the right icon.
                0 -> {
                    helper.setGone(R.id.tv_second_title, false)
                    helper.setGone(R.id.tv_second_other, true)
                    helper.setGone(R.id.tv_right, true)
                    helper.setGone(R.id.iv_right, false)

                }
                // 1 shows the title plus fillContent on the right, with the icon hidden.
                1 -> {
                    helper.setGone(R.id.tv_second_title, false)
                    helper.setGone(R.id.tv_second_other, true)
                    helper.setGone(R.id.tv_right, false)
                    helper.setText(R.id.tv_right, item.deductionEntityResult!!.fillContent)
                    helper.setGone(R.id.iv_right, true)
                }
                // 2 replaces the title with the fixed label 其他原因 and shows fillContent on the
                // right.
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
