/*
 * Binds a first-level deduction row for display, with an optional tick box. The title comes from
 * currentNode.content, and the EditText mirrors and updates the node's text. The icon, background
 * and input area are recomputed on every bind from currentNode.isSelected, the child list and
 * deductionEntities. When the tick icon is visible, a click on cl_container toggles isSelected and
 * repaints the same views directly, changing the node so the next bind agrees. Unlike the edit
 * variant, any deduction entity at all switches the row to arrow mode.
 */
package com.torridex.xjy.module_task.provider

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.node.DeductionFirstNode
import com.torridex.xjy.utils.ext.afterTextChange

class ExamReportFirstNodeProvider() : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.task_item_exam_report_first_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        when (item) {
            is DeductionFirstNode -> {
                helper.setText(R.id.first_title, item.currentNode.content)
                // Any entity, even one with a blank id, hides the tick icon and shows the arrow.
                if (item.currentNode.deductionEntities.size > 0) {
                    hideSelect(helper, true)
                } else {
                    hideSelect(helper, false)
                }
                helper.getView<EditText>(R.id.et_content).afterTextChange(item) { node, text ->
                    node.text = text
                }
                helper.setText(R.id.et_content, item.text)
                // The background is highlighted when the node has children or is selected; for
                // example, an unselected row with no children gets white.
                helper.setBackgroundResource(
                    R.id.cl_container, if (item.childNode!!.size > 0 || item.currentNode.isSelected == 1) {
                        R.drawable.shape_top_radius_d8e3ff_3dp
                    } else {
                        R.drawable.shape_top_radius_ffffff_3dp
                    }
                )

                helper.setImageResource(
                    R.id.iv_select,
                    if (item.currentNode.isSelected == 1)
                        R.mipmap.icon_selected2
                    else
                        R.mipmap.icon_unselected
                )
                // The input shows only for a selected row with no children and no entities, so a
                // selected row with 2 entities keeps it hidden.
                if (item.currentNode.isSelected == 1 && item.childNode!!.size < 1
                    && item.currentNode.deductionEntities.isEmpty()
                ) {

                    helper.setGone(R.id.input, false)
                } else {
                    helper.setGone(R.id.input, true)
                }
                // The visibility set by hideSelect above decides whether the container takes
                // clicks.
                if (helper.getView<View>(R.id.iv_select).visibility == View.VISIBLE) {
                    helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = true
                    helper.getView<ConstraintLayout>(R.id.cl_container).setOnClickListener {
                        if (item.currentNode.isSelected == 1) {
                            item.currentNode.isSelected = 0
                            // Clearing text on deselect keeps an old reason from carrying over
                            // into a later reselect.
                            item.text = ""
                            helper.setText(R.id.et_content, "")
                            helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected)
                            helper.setGone(R.id.input, true)
                            helper.setBackgroundResource(
                                R.id.cl_container,
                                R.drawable.shape_top_radius_ffffff_3dp
                            )
                        } else {
                            item.currentNode.isSelected = 1
                            helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected2)
                            helper.setGone(R.id.input, false)
                            helper.setBackgroundResource(
                                R.id.cl_container,
                                R.drawable.shape_top_radius_d8e3ff_3dp
                            )
                        }
                    }
                } else {
                    // In arrow mode the container stops taking its own clicks.
                    helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = false
                }
            }


        }

    }

    private fun hideSelect(helper: BaseViewHolder, hide: Boolean) {
        helper.setGone(R.id.iv_select, hide)
        helper.setGone(R.id.iv_arrow, !hide)
    }

    /**
     * Payload-based updates leave the row unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {}

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }


}
