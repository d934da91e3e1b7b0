/*
 * Shows string tags in item_flow_tag rows, each with its text and a delete icon. The icon's click
 * is forwarded as a child-item click at the row's current adapter position.
 */
package com.lanrenia.module_studenttoday.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.module_studenttoday.R

class AddTagAdapter(list: MutableList<String>):BaseQuickAdapter<String,BaseViewHolder>(
    R.layout.item_flow_tag,list
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName,item)
        holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
            setOnItemChildClick(it,holder.adapterPosition)
        }
    }
}
