/*
 * Binds notices into item_notice rows: each row gets an icon chosen by its adapter position, plus
 * the item's title, subtitle and time. A tap on the row root passes the item and its current
 * position to one registered listener.
 */
package com.torridex.xjy.ui.notifications.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.R
import com.torridex.xjy.lib_net.model.notice.NoticeResult

class NoticeAdapter(list: ArrayList<NoticeResult>) : BaseQuickAdapter<NoticeResult, BaseViewHolder>(R.layout.item_notice,list) {
    private val icons = arrayOf(R.mipmap.icon_notice,R.mipmap.icon_activity,R.mipmap.icon_news, R.mipmap.icon_dynamic)
    /**
     * Only one listener is held; each addOnItemClickListener call replaces the last one, and while
     * it is null taps do nothing.
     */
    private var itemListener: ItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: NoticeResult) {
        holder.setImageResource(R.id.ivHead,icons[holder.adapterPosition])
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvSubTitle,item.subTitle)
        holder.setText(R.id.tvTime,item.time)
        holder.getView<RelativeLayout>(R.id.rlRoot).setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // any later moves.
            itemListener?.onItemClick(item, holder.adapterPosition)
        }
    }

    interface ItemClickListener {
        fun onItemClick(data: NoticeResult, position: Int)
    }

    fun addOnItemClickListener(listener: ItemClickListener) {
        this.itemListener = listener
    }
}
