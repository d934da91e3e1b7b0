/*
 * Renders each class-type offering as a card with its price, fastest licence time, subject 2 and
 * subject 3 lesson counts against their maximums, when scheduling starts, whether students may
 * change class, and the planned class count. Most text comes from formatted string resources
 * filled with the item's values. Taps on the schedule-plan button go to the item-child click
 * listener.
 */
package com.lanrenia.module_home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionResult
import com.lanrenia.module_home.R

class ClassIntroductionAdapter(list: ArrayList<ClassIntroductionResult>) : BaseQuickAdapter<ClassIntroductionResult, BaseViewHolder>(
    R.layout.item_class_introduction, list) {
    override fun convert(holder: BaseViewHolder, item: ClassIntroductionResult) {
        holder.setText(R.id.tvClassType, item.classTypeName)
        holder.setText(R.id.tvPrice, "¥${item.classTypePrice}")
        // The fastDays value is placed into the get_license_time format string, so the resource
        // must have a matching placeholder.
        holder.setText(R.id.tvGetLicenseTime, context.resources.getString(R.string.get_license_time, item.fastDays))
        holder.setText(R.id.tvProjectTwo,
            context.resources.getString(R.string.project_two_class_num, item.subject2No, item.subject2Max))
        holder.setText(R.id.tvProjectThree,
            context.resources.getString(R.string.project_three_class_num, item.subject3No, item.subject3Max))
        // A null generateNode clears tvSchedule, so a recycled row does not keep the previous
        // item's schedule text.
        if (item.generateNode != null) {
               // The values "1", "2" and "3" each pick their own schedule string. Any other
               // non-null value clears the text, the same as null does.
               when (item.generateNode) {
                  "1" -> {
                   holder.setText(R.id.tvSchedule,context.getString(R.string.schedule_after_manage_class))
                  }
                  "2" -> {
                   holder.setText(R.id.tvSchedule,context.getString(R.string.schedule_after_sign))
                  }
                  "3" -> {
                   holder.setText(R.id.tvSchedule,context.getString(R.string.schedule_after_project1))
                  }
                   else -> {
                       holder.setText(R.id.tvSchedule,"")
                  }
               }

        } else {
            holder.setText(R.id.tvSchedule, "")
        }
        // Only the exact string "0" shows cannot_change_class. A null or any other value shows
        // change_class.
        holder.setText(R.id.tvUpdateClass,if("0"==item.isStudentAutonomy){context.getString(R.string.cannot_change_class)}else{context.getString(R.string.change_class)})
        holder.setText(R.id.tvPlanNum,context.resources.getString(R.string.manage_class_num, item.planNum))
        holder.getView<TextView>(R.id.tvSchedulePlan).setOnClickListener {
            // adapterPosition is read at click time, so it reflects inserts or removals made after
            // binding. It can be RecyclerView.NO_POSITION while the row is being removed.
            setOnItemChildClick(it, holder.adapterPosition)
        }



    }
}
