/*
 * Binds each QueryDeductionData row of item_content into a CheckedTextView that shows its content
 * and mirrors its checked flag. The view only reflects item.checked, so toggling a row means
 * changing the item and rebinding it.
 */
package com.torridex.xjy.module_task.adapter

import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.task.QueryDeductionData
import com.torridex.xjy.module_task.R

class GroundAdapter(data: MutableList<QueryDeductionData>) :
    BaseQuickAdapter<QueryDeductionData, BaseViewHolder>(R.layout.item_content, data){
    override fun convert(holder: BaseViewHolder, item: QueryDeductionData) {
        holder.setText(R.id.tvChildTitle,item.content)
        val textView= holder.getView<CheckedTextView>(R.id.tvChildTitle)
        val content=item.content
        textView.text=content
        textView.isChecked= item.checked
    }
}
