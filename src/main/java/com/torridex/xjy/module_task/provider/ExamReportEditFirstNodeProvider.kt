/*
 * Binds a first-level deduction row that can also take typed text. convert sets the title, ties
 * the EditText to the node's text, then picks tick-box mode or expand-arrow mode from the node's
 * deduction entities. In tick-box mode, a click on cl_container flips currentNode.isSelected and
 * repaints the icon, background and input area in place. So the node's fields, not the adapter,
 * hold the state that the next rebind reads. hideSelect keeps exactly one of the tick icon and the
 * arrow visible.
 */
package com.torridex.xjy.module_task.provider

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.node.DeductionFirstNode
import com.torridex.xjy.utils.ext.afterTextChange

class ExamReportEditFirstNodeProvider() : BaseNodeProvider() {

    /**
     * First-level rows use view type 0, and ExamReportFirstNodeProvider reports the same type and
     * layout.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.task_item_exam_report_first_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        when (item) {
            is DeductionFirstNode -> {
                helper.setText(R.id.first_title, item.currentNode.content)
                // afterTextChange writes user input straight back into the bound node's text,
                // which the setText below restores on rebind.
                helper.getView<EditText>(R.id.et_content).afterTextChange(item) { node, text ->
                    node.text = text
                }
                helper.setText(R.id.et_content, item.text)
                // For example, entities [id = null] or [] count as selectable, while [id = "7"] or
                // any two entities give arrow mode.
                val entities = item.currentNode.deductionEntities
                // Selectable only when there are no real sub-entities
                if ((entities.size == 1 && entities[0].id.isNullOrBlank()) || entities.size == 0) {

                    // In tick-box mode, selected rows get the highlighted background and an open
                    // input area, and unselected rows get a white background and no input.
                    hideSelect(helper, false)
                    if (item.currentNode.isSelected == 1) {
                        helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected2)
                        helper.setBackgroundResource(
                            R.id.cl_container,
                            R.drawable.shape_top_radius_d8e3ff_3dp
                        )
                        helper.setGone(R.id.input, false)
                    } else {
                        helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected)
                        helper.setBackgroundResource(
                            R.id.cl_container,
                            R.drawable.shape_top_radius_ffffff_3dp
                        )
                        helper.setGone(R.id.input, true)
                    }
                } else {
                    // Arrow mode never shows the input, and the background is highlighted only
                    // while the node has children.
                    hideSelect(helper, true)
                    helper.setGone(R.id.input, true)
                    helper.setBackgroundResource(
                        R.id.cl_container, if (item.childNode!!.size > 0) {
                            R.drawable.shape_top_radius_d8e3ff_3dp
                        } else {
                            R.drawable.shape_top_radius_ffffff_3dp
                        }
                    )
                }
                // This reads back what hideSelect just set, so the container is clickable only in
                // tick-box mode.
                if (helper.getView<View>(R.id.iv_select).visibility == View.VISIBLE) {
                    helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = true

                    helper.getView<LinearLayout>(R.id.ll_container).setOnClickListener {

                    }
                    helper.getView<ConstraintLayout>(R.id.cl_container).setOnClickListener {
                        if (item.currentNode.isSelected == 1) {
                            // Deselecting also empties the stored text and the field, so a later
                            // reselect starts blank.
                            item.currentNode.isSelected = 0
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
                    helper.getView<LinearLayout>(R.id.ll_container).setOnClickListener {
                    }

                    helper.getView<ConstraintLayout>(R.id.cl_container).isClickable = false

                }
            }


        }

    }

    /**
     * hide = true removes the tick icon and shows the arrow; false does the reverse.
     */
    private fun hideSelect(helper: BaseViewHolder, hide: Boolean) {
        helper.setGone(R.id.iv_select, hide)
        helper.setGone(R.id.iv_arrow, !hide)
    }

    /**
     * Payload updates do nothing, so only a full rebind refreshes this row.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {}

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }


}
