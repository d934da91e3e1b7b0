/*
 * Shows a Period's checked days in a SelectGridLayout of seven blank labels, with the time caption
 * tinted by row parity. It also turns off item clicks, so the grid only displays the selection. No
 * selection callback is registered here. A CallBackListener can be stored through its setter.
 */
package com.lanrenia.module_home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SelectGridLayout
import com.torridex.xjy.lib_net.model.schedule.result.Period
import com.torridex.xjy.lib_net.model.schedule.result.Week
import com.torridex.xjy.utils.ext.getLayoutInflater
import com.lanrenia.module_home.R
import com.lanrenia.module_home.bean.SelectDateInfo
import java.util.HashMap

class SelectDateDetailAdapter(data:MutableList<Period>):BaseQuickAdapter<Period, BaseViewHolder>(R.layout.date_select_item2,
    data) {

    private var callBackListener:CallBackListener? = null

    private val lists = mutableListOf<String>("", "", "", "", "", "", "")

    override fun convert(holder: BaseViewHolder, item: Period) {
        val cloneList=ArrayList<Week>()
        // A null weekList leaves the copy empty.
        item.weekList?.let { cloneList.addAll(it) }

        val gridLayoutDate:SelectGridLayout?=holder.getView(R.id.gridLayoutDate)
        // Removing old views first stops a recycled holder from stacking a second set of seven
        // labels onto the previous row's.
        gridLayoutDate?.removeAllViews()
        gridLayoutDate?.clearStatus()

        if (gridLayoutDate != null) {
            for (s in lists) {
                gridLayoutDate.addView(getLabel(s, gridLayoutDate.context))
            }
        }
        // With item clicks disabled, users cannot change the cells that are marked below.
        gridLayoutDate?.itemClickEnable= false


        // Even positions get the tinted colour and odd positions white, so neighbouring rows
        // alternate.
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

        item?.weekList?.forEach {
            // The mapping matches the selectable adapter: a dayOfWeek of 0 goes to cell 6 and n
            // goes to n - 1, so 3 lands in cell 2. A null checked, or a null dayOfWeek on a
            // checked entry, throws NullPointerException.
            if (it.checked!!){
                if (it.dayOfWeek==0){
                    gridLayoutDate?.selectHelper?.setSelectIndex(
                        holder.getView<View>(R.id.gridLayoutDate),
                        6,
                        false
                    )
                }else{
                    gridLayoutDate?.selectHelper?.setSelectIndex(holder.getView<View>(R.id.gridLayoutDate),
                        it.dayOfWeek!!-1,
                        false)
                }
            }
        }

        holder.getView<TextView>(R.id.tvTime).text=item.period
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setCallBackListener(callBackListener: CallBackListener) {
        this.callBackListener = callBackListener
    }

    /**
     * The callback receives a map from String keys to lists of SelectDateInfo.
     */
    interface CallBackListener{
        fun callBackData(data: HashMap<String, List<SelectDateInfo>>)
    }
}

/**
 * This is a file-private copy that inflates the label layout with no parent and sets its text.
 */
private fun getLabel(text: String, context: Context): View? {
    val view = context.getLayoutInflater()?.inflate(
        R.layout.selecte_date_item_view, null,
        false
    )
    view?.findViewById<TextView>(R.id.tvNameTitle)?.text = text
    return view
}
