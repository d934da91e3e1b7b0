/*
 * Binds SubjectTrainRecord rows into the item_exam_record layout that StudentExamAdapter also
 * uses. It looks up weekday names in its own map rather than calling getWeek. Every field is
 * written for each row, with coach and content going through formatted string resources.
 */
package com.lanrenia.module_studenttoday.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.SubjectTrainRecord
import com.lanrenia.module_studenttoday.R

class StudentTrainRecordAdapter(
    list: MutableList<SubjectTrainRecord>
) : BaseQuickAdapter<SubjectTrainRecord, BaseViewHolder>(R.layout.item_exam_record, list) {

    // 星期数值与星期文字的映射关系
    private val dayOfWeekMap = mapOf(
        0 to "星期日",
        1 to "星期一",
        2 to "星期二",
        3 to "星期三",
        4 to "星期四",
        5 to "星期五",
        6 to "星期六"
    )
    override fun convert(holder: BaseViewHolder, item: SubjectTrainRecord) {
        // dayOfWeekMap treats 0 as Sunday and 6 as Saturday, so dayOfWeek 1 puts 星期一 after the
        // date.
        holder.setText(R.id.tvDate, item.courseDate + " " + dayOfWeekMap[item.dayOfWeek])
        holder.setText(R.id.tvTime, item.coursePeriod.toString())
        holder.setText(R.id.tvCarNum, item.carNumber.toString())
        holder.setText(R.id.tvCarNum, item.carNumber.toString())
        // The coach name fills the coach_name format argument, and the content fills train_content
        // in the same way below.
        val string = context.resources.getString(R.string.coach_name, item.coachName)
        holder.setText(R.id.tvCoach, string)

        val string2 = context.resources.getString(R.string.train_content, item.trainContent)
        holder.setText(R.id.tvTrainContent, string2)
    }
}
