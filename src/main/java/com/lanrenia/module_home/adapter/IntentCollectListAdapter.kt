/*
 * Lists collected customer entries with name, phone, remarks and creation time. A status label's
 * text and colour are taken from the item's status code.
 */
package com.lanrenia.module_home.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.collection.result.CustomerInfo
import com.lanrenia.module_home.R

class IntentCollectListAdapter(list: MutableList<CustomerInfo>) :
    BaseQuickAdapter<CustomerInfo, BaseViewHolder>(R.layout.item_collection_list, list) {
    override fun convert(holder: BaseViewHolder, item: CustomerInfo) {
        holder.setText(R.id.tvCustomerName, item.realName)
        holder.setText(R.id.tvCustomerPhone, item.phoneNum)
        holder.setText(R.id.tvCustomerRemark, item.remarks)
        holder.setText(R.id.tvCustomerTime, item.createDatetime)
        val textView = holder.getView<AppCompatTextView>(R.id.tvCustomerSignLabel)
        // Status 1 shows un_register and status 2 shows register, each with its own colour. For
        // any other value neither branch runs, and the label keeps whatever text and colour the
        // view already had.
        when (item.status) {
            1 -> {
                textView.text = context.getString(R.string.un_register)
                textView.setTextColor(ResourcesCompat.getColor(context.resources,
                    R.color.color_FF6547,
                    null))
            }
            2 -> {
                textView.text = context.getString(R.string.register)
                textView.setTextColor(ResourcesCompat.getColor(context.resources,
                    R.color.color_ff00bc96,
                    null))
            }

        }
    }
}
