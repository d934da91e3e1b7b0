/*
 * Fills each item_notice_detail row with a message's title, time and content, with no click
 * handling and no state that depends on position; rows come from the list given to the
 * constructor.
 */
package com.torridex.xjy.ui.notifications.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.R
import com.torridex.xjy.lib_net.model.notice.MessageData

class NoticeDetailAdapter(list: ArrayList<MessageData>) : BaseQuickAdapter<MessageData, BaseViewHolder>(R.layout.item_notice_detail,list) {
    override fun convert(holder: BaseViewHolder, item: MessageData) {
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvTime,item.time)
        holder.setText(R.id.tvContent,item.content)
    }
}
