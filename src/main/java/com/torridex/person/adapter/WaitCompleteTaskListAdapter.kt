/*
 * Binds pending task items to rows showing business info, action label, amount and student name,
 * with no status logic or click handling.
 */
package com.torridex.person.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.person.R
import com.torridex.xjy.lib_net.model.mine.result.WaitCompleteTaskItemResult

class WaitCompleteTaskListAdapter(data: MutableList<WaitCompleteTaskItemResult>) :
    BaseQuickAdapter<WaitCompleteTaskItemResult, BaseViewHolder>(
        R.layout.item_layout_wait_complete_task,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: WaitCompleteTaskItemResult) {

        // There is no placeholder here, so a null infomation shows as null after the label and an
        // empty one leaves only the label.
        holder.setText(R.id.tv_info, "${"业务信息："}${item.infomation}")
        holder.setText(R.id.tv_action_title, item.actionStr)
        holder.setText(R.id.tvAmount, item.taskAmount)
        holder.setText(R.id.tvStudentName, item.studentName)
    }

}
