/*
 * Fills one row per ScheduleBean with the student's details, two lesson counts, the source of the
 * course plan and whether the class may be changed. Clicks on the class-plan text and on the phone
 * text go through the base adapter's item-child-click dispatch, so the screen handles them in its
 * child click listener.
 */
package com.lanrenia.module_home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.schedulemanagement.ScheduleBean
import com.lanrenia.module_home.R

class ScheduleManagementAdapter(list: MutableList<ScheduleBean>) :
    BaseQuickAdapter<ScheduleBean, BaseViewHolder>(R.layout.item_schedule_management, list) {

    override fun convert(holder: BaseViewHolder, item: ScheduleBean) {
        holder.setText(R.id.tvStudentName, item.realName)
        // Only the exact string "0" shows as woman. Any other value, null included, shows as man
        // in the other colour.
        if (item.sex == "0") {
            holder.setText(R.id.tvStudentSex, context.getString(R.string.woman))
            holder.setTextColor(R.id.tvStudentSex, context.resources.getColor(R.color.color_FF6547))
        } else {
            holder.setText(R.id.tvStudentSex, context.getString(R.string.man))
            holder.setTextColor(R.id.tvStudentSex, context.resources.getColor(R.color.color_1052f7))
        }
        holder.setText(R.id.tvStudentPhone, item.phoneNum)

        holder.setText(R.id.tvLicenceType, item.syndromeType)
        holder.setText(R.id.tvClassType, item.classTypeName)
        holder.setText(R.id.tvProjectTwo, context.resources.getString(R.string.project_two_class_num_schedule, item.subject2No))
        holder.setText(R.id.tvProjectThree, context.resources.getString(R.string.project_three_class_num_schedule, item.subject3No))

        //显示课程计划来源
        item.generateNode?.let {
            // If generateNode is null, or holds anything other than "1" to "3", tvSchedule keeps
            // whatever text it had before.
            when (it) {
                "1" -> {
                    holder.setText(R.id.tvSchedule, context.getString(R.string.schedule_after_manage_class))
                }

                "2" -> {
                    holder.setText(R.id.tvSchedule, context.getString(R.string.schedule_after_sign))
                }

                "3" -> {
                    holder.setText(R.id.tvSchedule, context.getString(R.string.schedule_after_project1))
                }

                else -> {}
            }
        }

        holder.setText(R.id.tvUpdateClass, if ("0" == item.isStudentAutonomy) context.getString(R.string.cannot_change_class) else context.getString(R.string.change_class))
        holder.getView<TextView>(R.id.tvClassPlan).setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound, so the
            // reported position follows later inserts or removals.
            setOnItemChildClick(it, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tvStudentPhone).setOnClickListener {
            setOnItemChildClick(it, holder.adapterPosition)
        }
    }
}
