/*
 * Binds third-level rows of view type 2 by writing DeductionThirdNode.content into tv_reason.
 */
package com.lanrenia.module_studenttoday.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.node.DeductionThirdNode

class TodayReportThirdNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.today_item_deduction_third_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Other node types fall through without binding, so the recycled view keeps its old reason
        // text.
        if (item is DeductionThirdNode) {
            helper.setText(R.id.tv_reason, item.content)
        }
    }
}
