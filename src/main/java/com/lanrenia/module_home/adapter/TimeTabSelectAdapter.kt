/*
 * Shows a list of tab type strings and marks the one equal to the stored selection with a check
 * icon and darker text.
 */
package com.lanrenia.module_home.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.module_home.R

class TimeTabSelectAdapter(dataList: MutableList<String>)
  :BaseQuickAdapter<String,BaseViewHolder>(R.layout.home_item_layout_tabtype, dataList){

    private var selectItem:String = ""
    /**
     * Rebinds every row, because both the previously selected row and the newly selected row must
     * change.
     */
    fun setSelectItem(item:String){
        selectItem = item
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_type,item)
        // Rows that do not match the selection hide the check icon and use the gray text color.
        holder.setGone(R.id.iv_selected,!TextUtils.equals(selectItem,item))
        holder.setTextColor(R.id.tv_type,context.resources.getColor(if (!TextUtils.equals(selectItem,item)) R.color.color_888888 else R.color.color_333333))
    }
}
