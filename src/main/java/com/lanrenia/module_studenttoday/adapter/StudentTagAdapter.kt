/*
 * Renders Label items as item_tag rows where the tag text and an add-label icon share one layout.
 * The caller supplies size, and convert compares it against each row's position. Clicks on the
 * icon go back through the adapter's child-click handling.
 */
package com.lanrenia.module_studenttoday.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.Label
import com.lanrenia.module_studenttoday.R

/**
 * 学员标签适配器
 */
class StudentTagAdapter(list: MutableList<Label>, val size: Int) :
    BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_tag, list) {
    override fun convert(holder: BaseViewHolder, item: Label) {
        val tvTag = holder.getView<AppCompatTextView>(R.id.tvTag)
        // With size 1 every tag text is hidden, and so is any label without content.
        if (size == 1 || item.labelContent.isNullOrEmpty()) {
            tvTag.visibility = View.GONE
        } else {
            tvTag.visibility = View.VISIBLE
        }
        holder.setText(R.id.tvTag, item.labelContent)
        // Only the row at position size - 1 is made to show the icon; convert never hides it, so
        // other rows depend on the layout's default.
        if (holder.adapterPosition == size - 1) {
            holder.getView<AppCompatImageView>(R.id.ivAddLabel).visibility = View.VISIBLE
        }
        holder.getView<AppCompatImageView>(R.id.ivAddLabel).setOnClickListener {
            // The position is read when the click happens, not when the row was bound.
            setOnItemChildClick(it, holder.adapterPosition)
        }
    }
}
