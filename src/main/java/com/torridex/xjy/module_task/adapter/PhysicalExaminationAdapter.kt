/*
 * Lists physical-examination tasks, with one item_physical_examination row per
 * PhysicalExaminationModel. convert fills in the order number, name and phone label, then wires
 * two taps. The confirm button is forwarded to a listener set through setOnItemViewClickListener,
 * and the phone text opens the system phone page.
 */
package com.torridex.xjy.module_task.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.task.PhysicalExaminationModel
import com.torridex.xjy.module_task.R
import com.torridex.xjy.utils.UrlUtils
import com.lanrenia.baselibrary.base.listener.ItemViewClickListener

/**
 * 体检
 */
class PhysicalExaminationAdapter(list: ArrayList<PhysicalExaminationModel>) :
    BaseQuickAdapter<PhysicalExaminationModel, BaseViewHolder>(
        R.layout.item_physical_examination,
        list
    ) {

    private var itemListener: ItemViewClickListener<PhysicalExaminationModel>? = null

    override fun convert(holder: BaseViewHolder, item: PhysicalExaminationModel) {
        // A taskOrder of 7 shows as "7号".
        holder.setText(R.id.tvNumber, "${item.taskOrder}号")
        holder.setText(R.id.tvName, item.userName)
        holder.setText(R.id.tvPhone, "联系电话：${item.userMobile}")

        holder.getView<TextView>(R.id.tvConfirm).setOnClickListener {
            // With no listener registered the tap does nothing. adapterPosition is read when the
            // tap happens, so it gives the row's current position rather than its position at bind
            // time.
            itemListener?.onItemViewClick(it, item, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tvPhone).setOnClickListener {
            UrlUtils.openSystemPhonePage(context, item.userMobile)
        }
    }

    fun setOnItemViewClickListener(listener: ItemViewClickListener<PhysicalExaminationModel>) {
        this.itemListener = listener
    }
}
