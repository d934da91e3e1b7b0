/*
 * Binds TrainData attendance records to item_exam_record rows with a date line, car, coach and
 * train content. The coach and content views are hidden when their values are null or empty. The
 * detail link needs both a subject2 or subject3 subject and a coach name.
 */
package com.lanrenia.module_studenttoday.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.TrainData
import com.lanrenia.baselibrary.base.ext.getWeek
import com.lanrenia.module_studenttoday.R
import unnamed.visible

/**
 * 学员考勤记录适配器
 */
class StudentExamAdapter(data: MutableList<TrainData>) :
    BaseQuickAdapter<TrainData, BaseViewHolder>(R.layout.item_exam_record, data) {

    override fun convert(holder: BaseViewHolder, item: TrainData) {
        // Date, weekday text from getWeek and period are joined with single spaces into one line.
        holder.setText(
            R.id.tvDate,
            item.courseDate + " " + item.dayOfWeek?.getWeek() + " " + item.coursePeriod
        )
        holder.setText(R.id.tvCarNum, item.carNumber)
        holder.setText(R.id.tvCoach, context.getString(R.string.coach_name,item.coachName))
        // 训练内容
        if (!item.trainContent.isNullOrEmpty()) {
            holder.setText(R.id.tvTrainContent, context.getString(R.string.train_content,item.trainContent))
        }
        // 教练名
        holder.getView<View>(R.id.tvCoach).visible(
            !item.coachName.isNullOrEmpty()
        )
        // 培训内容
        val tvTrainContent = holder.getView<View>(R.id.tvTrainContent)
        tvTrainContent.visible(!item.trainContent.isNullOrEmpty())
        // 查看详情
        val tvTrainDetail = holder.getView<View>(R.id.tvTrainDetail)
        // Either subject alone is not enough, because a missing coach name also hides the link.
        tvTrainDetail.visible(
            (item.subject == "subject2" ||
                    item.subject == "subject3") &&
                    !item.coachName.isNullOrEmpty()
        )
    }

}
