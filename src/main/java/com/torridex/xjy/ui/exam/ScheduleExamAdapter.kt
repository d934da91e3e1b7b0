/*
 * Binds scheduled exam entries to list rows showing license and class type, student name,
 * enrolment date, a circular avatar, a checkbox and, for two subjects, simulation counts. Checkbox
 * clicks go out through the single OnItemCheckedListener, and tapping the name dials the entry's
 * phone number. The adapter never writes item.isChecked, so whoever listens owns that state.
 */
package com.torridex.xjy.ui.exam

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.exam.ScheduleExamData
import com.torridex.xjy.utils.TimeUtil
import com.torridex.xjy.utils.ext.callPhone
import com.torridex.xjy.utils.ext.show
import com.lanrenia.baselibrary.base.ext.loadCircle
import com.lanrenia.module_home.R

class ScheduleExamAdapter(data: MutableList<ScheduleExamData>) :
    BaseQuickAdapter<ScheduleExamData, BaseViewHolder>(R.layout.schedule_exam_item, data) {

    /**
     * Holds at most one listener; until setOnItemCheckedListener is called it is null and checkbox
     * clicks reach no one.
     */
    private var onItemCheckedListener: OnItemCheckedListener? = null
    override fun convert(holder: BaseViewHolder, item: ScheduleExamData) {
        holder.getView<TextView>(R.id.tvLicenseType).text = item.licenseType
        holder.getView<TextView>(R.id.tvClassType).text = item.classType

        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.studentName
        val tvTimeData = holder.getView<TextView>(R.id.tvTimeData)
        // The stored timestamp is parsed with its time part and reformatted to year-month-day
        // only.
        item.enrolTime?.let {
            tvTimeData.text =
                "报名时间:" + TimeUtil.getStringByFormat(
                    TimeUtil.getDateByFormat(it, "yyyy-MM-dd HH:mm:ss"),
                    "yyyy-MM-dd"
                )
        }
        holder.getView<ImageView>(R.id.ivHeadIcon).loadCircle(item.icon)

        val view = holder.getView<CheckBox>(R.id.checkBox)
        view.isChecked = item.isChecked
        view.setOnClickListener {
            // The new state comes from the model rather than from the box's own toggle, so two
            // clicks without the listener updating item.isChecked show the same state.
            view.isChecked = !item.isChecked
            // adapterPosition is NO_POSITION (-1) if the holder is no longer bound to the adapter.
            onItemCheckedListener?.onChecked(item, holder.adapterPosition, view.isChecked)
        }

        // show gets true only when subject is exactly subject1 or subject4; the three counters
        // below repeat the same test.
        holder.getView<View>(R.id.llBottomLayout).show(item.subject == "subject1" || item.subject == "subject4")
        holder.getView<TextView>(R.id.tvSimulationNum).let {
            it.show(item.subject == "subject1" || item.subject == "subject4")
            it.text = "模拟次数:${item.simulationNum}"
        }
        holder.getView<TextView>(R.id.tvSimulationPassNum).let {
            it.show(item.subject == "subject1" || item.subject == "subject4")
            it.text = "通过:${item.simulationPassNum}"
        }

        holder.getView<TextView>(R.id.tvSimulationNotPassNum).let {
            it.show(item.subject == "subject1" || item.subject == "subject4")
            it.text = "未通过:${item.simulationNotPassNum}"
        }

        val etName = holder.getView<TextView>(R.id.tvName)
        etName.setOnClickListener {
            etName.context.callPhone(item.phoneNum)
        }

    }

    fun setOnItemCheckedListener(onItemCheckedListener: OnItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener
    }

}
