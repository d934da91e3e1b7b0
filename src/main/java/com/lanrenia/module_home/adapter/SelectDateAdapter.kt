/*
 * Binds each Period row to a SelectGridLayout of seven blank labels and a time caption, and
 * restores the row's checked days as selected cells. When the user changes the selection, the
 * grid's multi-select callback posts a ScheduleEvent on the LiveEventBus key "eventKey". The event
 * carries currentCycle, the row position and the selected indices, and that bus is the only way
 * the selection leaves this adapter.
 */
package com.lanrenia.module_home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.widget.library.callback.OnMultiSelectListener
import com.torridex.widget.library.widget.SelectGridLayout
import com.torridex.xjy.lib_net.model.schedule.ScheduleEvent
import com.torridex.xjy.lib_net.model.schedule.result.Cycle
import com.torridex.xjy.lib_net.model.schedule.result.Period
import com.torridex.xjy.utils.ext.getLayoutInflater
import com.lanrenia.module_home.R

/**
 * currentCycle is read when a selection fires, not at bind time, so changing it affects later
 * events from rows already on screen.
 */
class SelectDateAdapter(data: MutableList<Period>, var list: List<Cycle>, var currentCycle: Int) :
    BaseQuickAdapter<Period, BaseViewHolder>(
        R.layout.date_select_item, data
    ) {
    /**
     * Seven blank entries give one label per grid cell; selection and events use cell indices, not
     * label text.
     */
    private val lists = mutableListOf<String>("", "", "", "", "", "", "")

    override fun convert(holder: BaseViewHolder, item: Period) {
        val gridLayoutDate: SelectGridLayout? = holder.getView(R.id.gridLayoutDate)
        // A recycled holder still has the previous row's labels, so without removing them the grid
        // would grow past seven cells.
        gridLayoutDate?.removeAllViews()
        gridLayoutDate?.clearStatus()

        if (gridLayoutDate != null) {
            for (s in lists) {
                gridLayoutDate.addView(getLabel(s, gridLayoutDate.context))
            }
        }

        // Even positions (0, 2, 4) get the tinted colour, odd positions white.
        if (holder.adapterPosition % 2 == 0){
            holder.getView<TextView>(R.id.tvTime).setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_0A1052F7, null
                )
            )
        } else{
            holder.getView<TextView>(R.id.tvTime).setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.white, null
                )
            )
        }

        //已选中的日期
        item.weekList?.forEach {
            // Each entry needs a non-null checked, and a checked entry needs a non-null dayOfWeek.
            // A dayOfWeek of 0 maps to cell 6, the last one, and any other n maps to n - 1, so 1
            // lands in cell 0 and 6 in cell 5.
            if (it.checked!!) {
                if (it.dayOfWeek == 0) {
                    gridLayoutDate?.selectHelper?.setSelectIndex(
                        holder.getView<View>(R.id.gridLayoutDate),
                        6,
                        false
                    )
                } else {
                    gridLayoutDate?.selectHelper?.setSelectIndex(
                        holder.getView<View>(R.id.gridLayoutDate),
                        it.dayOfWeek!! - 1,
                        false
                    )
                }

            }
        }

        gridLayoutDate?.setOnMultiSelectListener(object : OnMultiSelectListener {
            override fun onMultiSelected(view: View?, list: ArrayList<Int>) {
                // adapterPosition is read at selection time, so it reflects where the row sits in
                // the adapter now.
                LiveEventBus.get("eventKey", ScheduleEvent::class.java).post(
                    ScheduleEvent(
                        currentCycle,
                        holder.adapterPosition,
                        list
                    )
                )
            }
        })

        holder.getView<TextView>(R.id.tvTime).text = item.period
    }
}

/**
 * Being private at top level, it is visible only in this file and does not clash with the
 * same-named helper in the other adapter file; it inflates with no parent, so the grid adds the
 * view itself.
 */
private fun getLabel(text: String, context: Context): View? {
    val view = context.getLayoutInflater()?.inflate(
        R.layout.selecte_date_item_view, null,
        false
    )
    view?.findViewById<TextView>(R.id.tvNameTitle)?.text = text
    return view
}
