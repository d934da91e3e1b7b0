/*
 * Binds a list of IntStringModle items into BaseQuickAdapter rows that use the same row layout as
 * DropListAdapter. Each row shows the item's string field in black text. Tapping the text view
 * passes the whole model to onConfirmTap.
 */
package com.lanrenia.baselibrary.base.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.IntStringModle
import com.lanrenia.baselibrary.R

class DropListAdapter2(list: MutableList<IntStringModle>, val onConfirmTap: ((IntStringModle) -> Unit)) :
    BaseQuickAdapter<IntStringModle, BaseViewHolder>(R.layout.item_drop_list, list) {
    override fun convert(holder: BaseViewHolder, item: IntStringModle) {
        holder.setText(R.id.textView, item.string)
        holder.setTextColor(
            R.id.textView, ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        // The callback gets the full model rather than only the displayed text.
        holder.getView<TextView>(R.id.textView).setOnClickListener {
            onConfirmTap.invoke(item)
        }
    }
}
