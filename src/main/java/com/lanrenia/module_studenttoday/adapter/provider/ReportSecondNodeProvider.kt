/*
 * Renders report child rows (ChildVOS) as view type 1, switching on type. Type 0 shows the title
 * with a gray right arrow, type 1 shows the title with content text and no icon, and type 2 hides
 * both and shows a second pair of views with a fixed caption and the content. Each branch sets the
 * visibility of all four views because holders are recycled. A type outside 0 to 2 leaves whatever
 * the previous row set.
 */
package com.lanrenia.module_studenttoday.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.ChildVOS
import com.lanrenia.module_studenttoday.R

class ReportSecondNodeProvider: BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.report_secondnode_provider

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val first = item as ChildVOS
        when (first.type) {
            0-> {
                helper.setText(R.id.tvNameTitle, first.title)
                helper.getView<TextView>(R.id.tvIcon).setCompoundDrawablesWithIntrinsicBounds(null,
                        null, ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_right_gray, null)!!, null)
                // Clears content text left by a recycled type 1 row, since type 0 shows only the
                // arrow.
                helper.setText(R.id.tvIcon, "")
                helper.setGone(R.id.tvNameTitle, false)
                helper.setGone(R.id.tvIcon, false)
                helper.setGone(R.id.tvNameOther, true)
                helper.setGone(R.id.tvIconOther, true)
            }
            1 -> {
                helper.setText(R.id.tvNameTitle, first.title)
                helper.setText(R.id.tvIcon, first.content)
                // Removes the arrow that a recycled type 0 row may have set.
                helper.getView<TextView>(R.id.tvIcon).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                helper.setGone(R.id.tvNameTitle, false)
                helper.setGone(R.id.tvIcon, false)
                helper.setGone(R.id.tvNameOther, true)
                helper.setGone(R.id.tvIconOther, true)
            }
            2 -> {
                helper.setText(R.id.tvNameOther,"其他原因")
                helper.setText(R.id.tvIconOther, first.content)
                // The other pair of views can carry a stale drawable too, so it is cleared here.
                helper.getView<TextView>(R.id.tvIconOther).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                helper.setGone(R.id.tvNameTitle, true)
                helper.setGone(R.id.tvIcon, true)
                helper.setGone(R.id.tvNameOther, false)
                helper.setGone(R.id.tvIconOther, false)
            }
        }
    }

    /**
     * Rows react to no taps.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
