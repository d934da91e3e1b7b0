/*
 * Renders DeductionFirstNode rows as view type 0. Each row has the course content title, an
 * EditText mirrored into node.text, and either an expand arrow or a select toggle. Nodes with real
 * courseContents entries get the arrow and a hidden input. The others get the toggle, whose state
 * lives in currentNode.isSelected. Tapping cl_container flips that flag and updates the icon,
 * background and input in place.
 */
package com.lanrenia.module_studenttoday.adapter.provider

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.shinichi.library.tool.ui.ToastUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.utils.ext.afterTextChange
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.node.DeductionFirstNode

class TodayReportEditFirstNodeProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.today_item_exam_report_first_node

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is DeductionFirstNode) {
            helper.setText(R.id.first_title, item.currentNode.content)
            // Keeps node.text in step with typing; the stored text is put back right after, so a
            // recycled holder shows this node's text.
            helper.getView<EditText>(R.id.et_content).afterTextChange(item) { node, text ->
                node.text = text
            }
            helper.setText(R.id.et_content, item.text)
            // Holds when the list is non-empty and is not a single entry with a blank id. For
            // example, size 2 gives the arrow, while size 1 with a null id or size 0 gives the
            // toggle.
            if ((item.currentNode.courseContents.size != 1 || !item.currentNode.courseContents[0].id.isNullOrBlank()) && item.currentNode.courseContents.size != 0) {
                hideSelect(helper, true)
                helper.setGone(R.id.today_input, true)
                // Tinted background when the node has children, plain otherwise.
                helper.setBackgroundResource(R.id.cl_container,if (item.childNode.size>0) R.drawable.shape_top_radius_d8e3ff_3dp else R.drawable.shape_top_radius_ffffff_3dp)
            } else {
                hideSelect(helper, false)
                if (item.currentNode.isSelected == 1) {
                    helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected2)
                    helper.setBackgroundResource(R.id.cl_container, R.drawable.shape_top_radius_d8e3ff_3dp)
                    helper.setGone(R.id.today_input, false)
                } else {
                    helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected)
                    helper.setBackgroundResource(R.id.cl_container, R.drawable.shape_top_radius_ffffff_3dp)
                    helper.setGone(R.id.today_input, true)
                }
            }
            // hideSelect just set this visibility, so this tests for the toggle branch.
            if (helper.getView<View>(R.id.iv_select).visibility == View.VISIBLE) {
                helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = true

                // The empty listener makes ll_container clickable, so taps on it are consumed
                // there.
                helper.getView<LinearLayout>(R.id.ll_container).setOnClickListener {

                }

                val cl_container = helper.getView<ConstraintLayout>(R.id.cl_container)
                // A fresh listener on each bind replaces the previous item's, so the closure
                // always refers to the bound node.
                cl_container.setOnClickListener {
                    if (item.currentNode.isSelected == 1) {
                        item.currentNode.isSelected = 0
                        // Deselecting discards the typed text in both the node and the field.
                        item.text = ""
                        helper.setText(R.id.et_content, "")
                        helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected)
                        helper.setGone(R.id.today_input, true)
                        helper.setBackgroundResource(R.id.cl_container, R.drawable.shape_top_radius_ffffff_3dp)
                    } else {
                        item.currentNode.isSelected = 1
                        helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected2)
                        helper.setGone(R.id.today_input, false)
                        helper.setBackgroundResource(R.id.cl_container, R.drawable.shape_top_radius_d8e3ff_3dp)
                    }
                }
            } else {
                helper.getView<LinearLayout>(R.id.ll_container).setOnClickListener { }
                helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = false
            }
        }
    }

    private fun hideSelect(helper: BaseViewHolder, hideInput: Boolean) {
        helper.setGone(R.id.iv_select, hideInput)
        helper.setGone(R.id.iv_arrow, !hideInput)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Shows the adapter position as a short toast.
        ToastUtil.getInstance()._short(context, position.toString())
    }

    /**
     * Payload updates are ignored, so partial notifies leave the row unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {

    }
}
