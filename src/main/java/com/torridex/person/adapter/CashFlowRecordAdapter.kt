/*
 * Renders cash-flow records as list rows: a fixed label with the amount, submit and completion
 * times, and a status badge whose text, color and border depend on the status code. The badge and
 * the separate tv_in_exchange view are reset on every bind before the status branch runs, because
 * row views are reused. Taps on the badge go to the optional onStatusClickListener, which a host
 * sets after construction.
 */
package com.torridex.person.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.person.R
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.mine.result.CashFlowRecord

class CashFlowRecordAdapter(data: MutableList<CashFlowRecord>) :
    BaseQuickAdapter<CashFlowRecord, BaseViewHolder>(
        R.layout.item_cash_flow_record,
        data
    ) {
    /**
     * Set by the host to react to badge taps; while it is null, taps do nothing. It receives the
     * holder, the item and the row's layout position.
     */
    var onStatusClickListener: ((holder: BaseViewHolder, item: CashFlowRecord, pos: Int) -> Unit)? =
        null

    override fun convert(holder: BaseViewHolder, item: CashFlowRecord) {
        val taskTypeSuperText = holder.getView<SuperTextView>(R.id.tvTaskType)
        taskTypeSuperText.setText("兑换工分")
        taskTypeSuperText.setExtText(item.amount)
        holder.setText(R.id.tvFinishTime, "提交时间：" + item.createTime)
        val tvScheduleTimeSuperText = holder.getView<SuperTextView>(R.id.tvScheduleTime)
        // A null or empty completeTime shows the placeholder instead of a bare label.
        tvScheduleTimeSuperText.setText(if (item.completeTime.isNullOrEmpty()) "完成时间：暂无" else "完成时间：" + item.completeTime)

        // status (integer, optional): 任务状态: 0 兑换成功 1 兑换失败 2 兑换中  3 待确认  4 未收到
        val textStatus = holder.getView<TextView>(R.id.tvStatus)
        // Resets both status views to their defaults so that a row reused from a status-2 item
        // does not keep the badge hidden.
        holder.setGone(R.id.tv_in_exchange, true)
        textStatus.visibility = View.VISIBLE
        // No branch matches codes other than 0 to 4, so for such a code the badge keeps the text,
        // color and background from its previous bind.
        when (item.status) {
            0 -> {
                textStatus.setText("兑换成功")
                textStatus.setTextColor(
                    ResourcesCompat.getColor(
                        textStatus.context.resources,
                        R.color.blue,
                        null
                    )
                )
                textStatus.setBackgroundResource(R.drawable.shape_line_stroke_1052f7_radius_19)
            }
            1 -> {
                textStatus.setText("兑换失败")
                textStatus.setTextColor(
                    ResourcesCompat.getColor(
                        textStatus.context.resources,
                        R.color.color_F4797A,
                        null
                    )
                )
                textStatus.setBackgroundResource(R.drawable.shape_line_stroke_f4797a_radius_19)
            }
            // Status 2 hides the badge and shows the tv_in_exchange view instead, so there is no
            // badge to tap for that row.
            2 -> {
                holder.setGone(R.id.tv_in_exchange, false)
                textStatus.visibility = View.GONE
            }
            3 -> {
                textStatus.setText("待确认")
                textStatus.setTextColor(
                    ResourcesCompat.getColor(
                        textStatus.context.resources,
                        R.color.color_1052f7,
                        null
                    )
                )
                textStatus.setBackgroundResource(R.drawable.shape_line_stroke_1052f7_radius_19)
            }
            4 -> {
                textStatus.setText("未收到")
                textStatus.setTextColor(
                    ResourcesCompat.getColor(
                        textStatus.context.resources,
                        R.color.color_1052f7,
                        null
                    )
                )
                textStatus.setBackgroundResource(R.drawable.shape_line_stroke_1052f7_radius_19)
            }
        }

        // The listener is set again on every bind, and the position is read from layoutPosition
        // when tapped, not captured at bind time, so it follows later inserts or moves.
        textStatus.setOnClickListener {
            onStatusClickListener?.invoke(holder, item, holder.layoutPosition)
        }
    }

}
