/*
 * Binds the top-level rows of a collapsible report list, where each DeductionFirstNode shows a
 * title, an optional remark EditText, and either a select icon or an arrow. Rows whose current
 * node has no course contents act as toggles. A tap flips currentNode.isSelected and updates the
 * icon, the input's visibility and the background on the spot. Later binds restore the row from
 * the node's select and text fields.
 */
package com.lanrenia.module_studenttoday.adapter.provider

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import cc.shinichi.library.tool.ui.ToastUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.utils.ext.afterTextChange
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.node.DeductionFirstNode

/**
 *  今日完成情况
 *
 */
class TodayReportFirstNodeProvider : BaseNodeProvider() {
    /**
     * Type 0 separates this layout from the second-level (1) and third-level (2) providers.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.today_item_exam_report_first_node


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is DeductionFirstNode) {
            val first = item
            helper.setText(R.id.first_title, first.currentNode.content)
            // Non-empty courseContents makes showSelect hide the select icon and show the arrow,
            // because its flag goes straight to setGone; empty contents do the reverse, and that
            // later decides whether the row can be clicked.
            if (first.currentNode.courseContents.size > 0) {
                showSelect(helper, true)
            } else {
                showSelect(helper, false)
            }
            // Edits are written back into the bound node, so typed text survives the row being
            // scrolled off and rebound, where the next line restores it.
            helper.getView<EditText>(R.id.et_content).afterTextChange(item) { node, text ->
                node.text = text
            }
            helper.setText(R.id.et_content, first.text)
            // A row with children always gets the tinted top-radius background, while a childless
            // row is tinted only when select is 1. This throws if childNode is null.
            if (item.childNode!!.size > 0) {
                helper.setBackgroundResource(
                    R.id.cl_container,
                    R.drawable.shape_top_radius_d8e3ff_3dp
                )
            } else {
                if (first.select == 1) {
                    helper.setBackgroundResource(
                        R.id.cl_container,
                        R.drawable.shape_top_radius_d8e3ff_3dp
                    )
                } else {
                    helper.setBackgroundResource(
                        R.id.cl_container,
                        R.drawable.shape_top_radius_ffffff_3dp
                    )
                }
            }
            helper.setImageResource(
                R.id.iv_select, if (first.select == 1)
                    R.mipmap.icon_selected2 else
                    R.mipmap.icon_unselected
            )
            // The remark input is visible only when select == 1.
            helper.setGone(R.id.today_input, first.select != 1)
            // The select icon is visible only when courseContents is empty, so only those rows
            // take taps; rows showing the arrow are made non-clickable.
            if (helper.getView<View>(R.id.iv_select).visibility == View.VISIBLE) {
                helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = true
                helper.getView<ConstraintLayout>(R.id.cl_container).setOnClickListener {

                    // Deselecting also clears the remark in both the node and the field, so no
                    // text stays attached to an unselected item.
                    if (item.currentNode.isSelected == 1) {
                        item.currentNode.isSelected = 0
                        item.text = ""
                        helper.setText(R.id.et_content, "")
                        helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected)
                        helper.setGone(R.id.today_input, true)
                        helper.setBackgroundResource(
                            R.id.cl_container,
                            R.drawable.shape_top_radius_ffffff_3dp
                        )
                    } else {
                        item.currentNode.isSelected = 1
                        helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected2)
                        helper.setGone(R.id.today_input, false)
                        helper.setBackgroundResource(
                            R.id.cl_container,
                            R.drawable.shape_top_radius_d8e3ff_3dp
                        )

                    }
                }
            } else {
                helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = false
            }
        }

    }


    /**
     * Refreshes that carry payloads leave the row as it is; only the full convert above updates
     * it.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
    }

    private fun showSelect(helper: BaseViewHolder, isShow: Boolean) {
        helper.setGone(R.id.iv_select, isShow)
        helper.setGone(R.id.iv_arrow, !isShow)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        ToastUtil.getInstance()._short(context, position.toString())
    }


}
