/*
 * Binds each TypeMessData to one message_item row: title, content, time, an unread dot, and a
 * coloured status label. The label is only filled for notice type 6060 with a non-empty spare
 * string, which is parsed as JSON into SpareData and switched on feedbackStatus; every other item
 * keeps the label blank.
 */
package com.lanrenia.module_message

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.message.SpareData
import com.torridex.xjy.lib_net.model.message.TypeMessData

import unnamed.visible

/**
 * description ： 消息适配器
 */
class MessageAdapter(data: MutableList<TypeMessData>) :
    BaseQuickAdapter<TypeMessData, BaseViewHolder>(R.layout.message_item, data) {
    /**
     * Runs each time a row is bound, including when a recycled row is reused for another item.
     */
    override fun convert(holder: BaseViewHolder, item: TypeMessData) {
        // 标题
        var tvName = holder.getView<SuperTextView>(R.id.tvName)
        tvName.setText(item.title)
        // Rows are recycled, so the label is cleared first; otherwise a reused row could still
        // show a previous item's status.
        tvName.extText = ""
        // 是否有拓展
        if (!item.spare.isNullOrEmpty()) {
            if (item.noticeType==6060) {
                // A new Gson parses spare on each bind; malformed JSON throws here, while a JSON
                // null yields null and is skipped by the let below.
                val spareData = Gson().fromJson(item.spare, SpareData::class.java)
                spareData?.let {
                    // Status values other than 0, 1 and 2 show no status text.
                    when (it.feedbackStatus) {
                        0 -> {
                            tvName.extText = "未反馈"
                            // The colour is resolved through ResourcesCompat with a null theme,
                            // from the view's own resources.
                            tvName.setExtTextColor(
                                ResourcesCompat.getColor(
                                    tvName.context.resources,
                                    R.color.color_888888,
                                    null
                                ))
                        }
                        1 -> {
                            tvName.extText = "已反馈"
                            tvName.setExtTextColor(
                                ResourcesCompat.getColor(
                                    tvName.context.resources,
                                    R.color.color_ff00bc96,
                                    null
                                ))
                        }
                        2 -> {
                            tvName.extText = "已失效"
                            tvName.setExtTextColor(
                                ResourcesCompat.getColor(
                                    tvName.context.resources,
                                    R.color.color_FF6363,
                                    null
                                ))
                        }
                    }
                }

            }
        }
        // 是否已读
        holder.getView<View>(R.id.ivPoint).visible( item.state == 0||false)

        // 内容
        holder.getView<TextView>(R.id.tvContent).setText(item.content)
        // 时间
        holder.getView<SuperTextView>(R.id.tvTime).setText(item.createTime)
    }
}
