/*
 * Shows each submitted course-stock entry as a single line holding its course time. No other field
 * of the item is displayed, and rows set no click handling of their own.
 */
package com.lanrenia.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.CourseStockVOSubmit
import com.lanrenia.module_home.R

class ConfirmSupplementAdapter(dataList: MutableList<CourseStockVOSubmit>) :
    BaseQuickAdapter<CourseStockVOSubmit, BaseViewHolder>(
        R.layout.item_dialog_confirm_supplement_info, dataList) {
    override fun convert(holder: BaseViewHolder, item: CourseStockVOSubmit) {
        holder.setText(R.id.tv_content, item.courseTime)
    }
}
