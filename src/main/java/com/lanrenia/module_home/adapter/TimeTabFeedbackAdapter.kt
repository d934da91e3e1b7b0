/*
 * Binds feedback entries to rows showing type, subject, feedback text, time and a lesson count
 * line. A tap on a row's details view is forwarded to a callback the caller supplies.
 */
package com.lanrenia.module_home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.module_home.R
import com.lanrenia.module_home.bean.FeedBackBean

class TimeTabFeedbackAdapter(feedBackList: MutableList<FeedBackBean>)
    : BaseQuickAdapter<FeedBackBean, BaseViewHolder>(R.layout.item_layout_timetab_feedback,feedBackList){
     /**
      * Must be assigned before any details view is tapped. The click handler force-unwraps it and
      * calls it with the holder, the item and the row's layout position at click time.
      */
     var onCustomItemChildClickListener: ((BaseViewHolder, FeedBackBean, Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: FeedBackBean) {
        holder.setText(R.id.type,item.type)
        holder.setText(R.id.subject,item.subject)
        holder.setText(R.id.feed_back,item.feedBack)
        holder.setText(R.id.time,item.time)
        // For totalNum 8 and cancelNum 2 this reads 共8节，取消2节. The line is hidden when totalNum
        // converts to zero.
        holder.setText(R.id.table_num,"共${item.totalNum}节，取消${item.cancelNum}节")
        holder.setGone(R.id.table_num,item.totalNum.toInt() == 0)
        holder.getView<TextView>(R.id.to_details).setOnClickListener {
            onCustomItemChildClickListener!!.apply {
                this(holder,item,holder.layoutPosition)
            }
        }
    }
}
