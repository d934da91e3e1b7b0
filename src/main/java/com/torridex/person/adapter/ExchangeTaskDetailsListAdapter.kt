/*
 * Binds task records to rows showing the action label with amount, completion time, student,
 * business info, audit time and a colored status text. The status is chosen in two levels:
 * auditStatus first, then, only for approved items, cashoutStatus, with plusStatus deciding the
 * wording for items not yet exchanged. The row binding matches MyWalletAdapter line for line; only
 * the item type differs.
 */
package com.torridex.person.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.person.R
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.mine.result.TaskListForIdsResult

class ExchangeTaskDetailsListAdapter(data: MutableList<TaskListForIdsResult>) :
    BaseQuickAdapter<TaskListForIdsResult, BaseViewHolder>(
        R.layout.item_layout_exchange_task_details,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: TaskListForIdsResult) {

        val taskTypeSuperText = holder.getView<SuperTextView>(R.id.tvTaskType)
        taskTypeSuperText.setText(item.actionStr)
        taskTypeSuperText.setExtText(item.taskAmount)

        val finishTime = item.overTime
        // overTime is inserted without a null check, so a null value appears as the text null
        // after the label.
        holder.setText(R.id.tvFinishTime, "完成时间：$finishTime")
        holder.setText(R.id.tvStudentName, item.studentName)

        // Null or blank infomation falls back to the placeholder, so a value made only of spaces
        // shows 暂无 rather than an empty field.
        holder.setText(R.id.tvInfo, "${"业务信息："}${item.infomation.takeIf { !it.isNullOrBlank() } ?: "暂无"}")

        val tvScheduleTimeSuperText = holder.getView<SuperTextView>(R.id.tvScheduleTime)
        // Only a null or empty auditTime gets the placeholder; unlike the info line, a blank
        // string is shown as it is.
        tvScheduleTimeSuperText.setText(if (item.auditTime.isNullOrEmpty()) "审核时间：暂无" else "审核时间：" + item.auditTime)
        //auditStatus (integer, optional): 状态 0 待确认 1 审核通过 2 已驳回 ,
        // cashoutStatus (integer, optional): 提现状态 0 未兑换 1 已兑换 2 兑换中
        val textStatus = holder.getView<TextView>(R.id.tvStatus)
        // Codes other than 0, 1 and 2 match no branch, so the text and color stay as set by the
        // view's previous item.
        when (item.auditStatus) {
            0 -> {
                textStatus.setText("待确认")
                textStatus.setTextColor(
                    ResourcesCompat.getColor(
                        textStatus.context.resources,
                        R.color.color_888888,
                        null
                    )
                )
            }
            1 -> {
                when (item.cashoutStatus) {
                    // Approved but not exchanged: plusStatus 1 shows 未兑换 and any other value shows
                    // 学员不及格, both in the same red color.
                    0 -> {
                        textStatus.setTextColor(
                            ResourcesCompat.getColor(
                                textStatus.context.resources,
                                R.color.color_F4797A,
                                null
                            )
                        )
                        // 1 通过 0 不通过
                        textStatus.setText(if (item.plusStatus == 1) "未兑换" else "学员不及格")
                    }
                    2 -> {
                        textStatus.setText("兑换中")
                        textStatus.setTextColor(
                            ResourcesCompat.getColor(
                                textStatus.context.resources,
                                R.color.blue,
                                null
                            )
                        )
                    }
                    else -> {
                        // Every cashoutStatus other than 0 and 2, such as 1 or an unexpected code,
                        // is shown as exchanged.
                        textStatus.setText("已兑换")
                        textStatus.setTextColor(
                            ResourcesCompat.getColor(
                                textStatus.context.resources,
                                R.color.blue,
                                null
                            )
                        )
                    }
                }
            }
            2 -> {
                textStatus.setText("已驳回")
                textStatus.setTextColor(
                    ResourcesCompat.getColor(
                        textStatus.context.resources,
                        R.color.color_F4797A,
                        null
                    )
                )
            }
        }
    }

}
