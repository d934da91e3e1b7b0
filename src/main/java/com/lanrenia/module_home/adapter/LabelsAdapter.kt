/*
 * Renders a list of strings as tag labels. The background and text colour come from mtype, which
 * is fixed for the whole adapter when it is constructed.
 */
package com.lanrenia.module_home.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.module_home.R

class LabelsAdapter(data: MutableList<String>,val mtype:Int=0) :
    BaseQuickAdapter<String, BaseViewHolder>( R.layout.item_label,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        // Style 2 uses label_bg3 with its own colour and the item as text. For mtype 0, the
        // default, or any other value, neither branch runs, so the item's text is never put into
        // the label.
        when (mtype) {
            // Style 1 changes background and colour and sets the label text to the item.
            1 -> {
                tvName.background =
                    ResourcesCompat.getDrawable(tvName.context.resources, R.drawable.label_bg2, null)!!
                tvName.setTextColor(ResourcesCompat.getColor(tvName.context.resources, R.color.color_1154F7, null))
                tvName.text=item
            }
            2 -> {
                tvName.background =
                    ResourcesCompat.getDrawable(tvName.context.resources, R.drawable.label_bg3, null)!!
                tvName.setTextColor(ResourcesCompat.getColor(tvName.context.resources, R.color.color_FB6E52, null))
                tvName.text=item
            }
        }
    }
}
