/*
 * Binds a list of strings into BaseQuickAdapter rows, each showing one string in black text;
 * tapping a row's text view passes that string to the onConfirmTap callback given at construction.
 */
package com.lanrenia.baselibrary.base.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselibrary.R

/**
 * 下拉列表Item
 */
class DropListAdapter(list: MutableList<String>, val onConfirmTap: ((String) -> Unit)) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drop_list, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.textView, item)
        holder.setTextColor(
            R.id.textView, ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        // The listener goes on the text view itself, so only taps on that view fire the callback.
        holder.getView<TextView>(R.id.textView).setOnClickListener {
            onConfirmTap.invoke(item)
        }
    }
}
