/*
 * Renders root rows of a report tree, each a ReportDetailResultItem, as view type 0. convert sets
 * the title and picks the right-hand icon from the item's children. Tapping the row asks the
 * owning adapter to expand or collapse it, which shows or hides its child rows.
 */
package com.lanrenia.module_studenttoday.adapter.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.ReportDetailResultItem
import com.lanrenia.module_studenttoday.R

class ReportRootNodeProvider: BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.report_rootnode_provider

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val first = item as ReportDetailResultItem
        helper.setText(R.id.tvNameTitle, first.title)
        // A selected icon replaces the arrow when there are no children or exactly one child of
        // type 2. For example, size 1 with type 2 gives icon_selected2, and size 2 gives
        // arrow_down.
        if ((first.childVOS.size == 1 && first.childVOS[0].type == 2) || first.childVOS.isEmpty()) {
            helper.getView<TextView>(R.id.tvIcon).setCompoundDrawablesWithIntrinsicBounds(null,
                    null, context.resources.getDrawable(R.mipmap.icon_selected2), null)
        } else {
            helper.getView<TextView>(R.id.tvIcon).setCompoundDrawablesWithIntrinsicBounds(null,
                    null, context.resources.getDrawable(R.mipmap.arrow_down), null)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Throws if the provider is not attached to an adapter.
        getAdapter()!!.expandOrCollapse(position)
    }
}
