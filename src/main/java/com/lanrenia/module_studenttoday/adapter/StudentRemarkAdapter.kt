/*
 * Shows each Remark's content as the only text of one item_remark row.
 */
package com.lanrenia.module_studenttoday.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.Remark
import com.lanrenia.module_studenttoday.R

/**
 * 学员备注适配器
 */
class StudentRemarkAdapter(list: MutableList<Remark>) :
    BaseQuickAdapter<Remark, BaseViewHolder>(R.layout.item_remark, list) {
    override fun convert(holder: BaseViewHolder, item: Remark) {
        holder.setText(R.id.tvRemarks, item.content)
    }

}
