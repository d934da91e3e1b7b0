/*
 * Binds graduation confirmation rows with name, circular avatar, class type, exam score with a
 * unit suffix, and date. The confirm button and the student info area both report to the one
 * ItemViewClickListener and pass the clicked view, so the listener tells them apart by that view.
 * The phone icon opens the system phone page for the row's number directly.
 */
package com.torridex.xjy.module_task.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.task.GraduationConfirmList
import com.torridex.xjy.module_task.R
import com.torridex.xjy.utils.UrlUtils
import com.lanrenia.baselibrary.base.ext.loadCircle
import com.lanrenia.baselibrary.base.listener.ItemViewClickListener

class GraduationConfirmAdapter(list: MutableList<GraduationConfirmList>) : BaseQuickAdapter<GraduationConfirmList, BaseViewHolder>(R.layout.item_task_graduation_confirm,list) {
    private var itemListener: ItemViewClickListener<GraduationConfirmList>? = null

    override fun convert(holder: BaseViewHolder, item: GraduationConfirmList) {
        holder.setText(R.id.tvUserName,item.realName)
        holder.getView<ImageView>(R.id.ivAvatar).loadCircle(item.icon)
        holder.setText(R.id.tvClassType,item.classType)
        holder.setText(R.id.tvGrades,"${item.course4ExamScore}分")
        holder.setText(R.id.tvTime,item.course4ExamDate)
        holder.getView<TextView>(R.id.tvConfirm).setOnClickListener {
            // adapterPosition is read at click time, so it reflects the row's current place;
            // nothing happens if no listener was set.
            itemListener?.onItemViewClick(it,item,holder.adapterPosition)
        }
        holder.getView<View>(R.id.llShowStudentInfo).setOnClickListener {
            itemListener?.onItemViewClick(it,item,holder.adapterPosition)
        }
        holder.getView<View>(R.id.ivCallPhone).setOnClickListener {
            UrlUtils.openSystemPhonePage(context,item.phoneNum)
        }
    }


    fun setOnItemViewClickListener(listener: ItemViewClickListener<GraduationConfirmList>) {
        itemListener = listener
    }
}
