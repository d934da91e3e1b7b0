/*
 * Shows enrolment records with name, gender, phone and enrolment time, plus a status label whose
 * text and colour both come from studentStatus.
 */
package com.lanrenia.module_home.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.intent.result.InfoRecord
import com.lanrenia.module_home.R

class InfoInputRecordAdapter(list: MutableList<InfoRecord>) :
    BaseQuickAdapter<InfoRecord, BaseViewHolder>(R.layout.item_info_record_input, list) {
    override fun convert(holder: BaseViewHolder, item: InfoRecord) {
        holder.setText(R.id.tvCustomerName, item.realName)
        // A sex of 1 shows 男 (male). Every other value, including 0 or an unknown code, shows 女
        // (female).
        holder.setText(R.id.tvCustomerGender, if (item.sex == 1) "男" else "女")
        holder.setText(R.id.tvCustomerPhone, item.phoneNum)
        holder.setText(R.id.tvCustomerTime, item.enrolTime)
        val textView = holder.getView<AppCompatTextView>(R.id.tvCustomerSignLabel)
        // Status 0 is 待签约 (awaiting signing), 1 is 待支付 (awaiting payment), and any other value
        // falls through to 未核销 (not yet verified), each with its own colour. Every branch sets
        // both text and colour, so a recycled row never keeps the previous item's label.
        when (item.studentStatus) {
            0 -> {
                textView.text = "待签约"
                textView.setTextColor(ResourcesCompat.getColor(context.resources,
                    R.color.color_1052f7,
                    null))
            }
            1 -> {
                textView.text = "待支付"
                textView.setTextColor(ResourcesCompat.getColor(context.resources,
                    R.color.color_FF6547,
                    null))
            }
            else -> {
                textView.text = "未核销"
                textView.setTextColor(ResourcesCompat.getColor(context.resources,
                    R.color.color_ff00bc96,
                    null))
            }
        }
    }
}
