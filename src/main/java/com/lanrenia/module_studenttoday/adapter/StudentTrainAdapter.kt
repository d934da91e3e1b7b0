/*
 * Binds ExamData exam records to item_train_record rows. Exam type and status become labelled,
 * coloured text, and the date, score and deduction lines are built from the item. For absences, a
 * reason replaces the deduction line. The subject code strings decide whether the detail link and
 * the deduction line are visible.
 */
package com.lanrenia.module_studenttoday.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.student.result.ExamData
import com.torridex.xjy.utils.ext.show
import com.lanrenia.baselibrary.base.ext.toString
import com.lanrenia.module_studenttoday.R
import unnamed.visible

/**
 * 学员考试记录适配器
 */
class StudentTrainAdapter(data: MutableList<ExamData>) :
    BaseQuickAdapter<ExamData, BaseViewHolder>(R.layout.item_train_record, data) {

    override fun convert(holder: BaseViewHolder, item: ExamData) {
        val tvExamType = holder.getView<TextView>(R.id.tvExamType)
        // Only examType 0 reads as a mock exam, and every other value shows as a formal exam.
        tvExamType.text = if (item.examType == 0) {
            "模拟考试"
        } else {
            "正式考试"
        }
        val tvExamStatus = holder.getView<TextView>(R.id.tvExamStatus)
        // Statuses 0 to 3 map to pending, failed, passed and absent, with failed and absent
        // sharing one colour; any other value leaves the text and colour as the view last had
        // them.
        when (item.examStatus) {
            0 -> {
                tvExamStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvExamStatus.context.resources,
                        R.color.color_F88543,
                        null
                    )
                )
                tvExamStatus.text = "待考"
            }

            1 -> {
                tvExamStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvExamStatus.context.resources,
                        R.color.color_E23838,
                        null
                    )
                )
                tvExamStatus.text = "未通过"
            }

            2 -> {
                tvExamStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvExamStatus.context.resources,
                        R.color.color_finish,
                        null
                    )
                )
                tvExamStatus.text = "通过"
            }

            3 -> {
                tvExamStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvExamStatus.context.resources,
                        R.color.color_E23838,
                        null
                    )
                )
                tvExamStatus.text = "缺考"
            }
        }
        holder.setText(
            R.id.tvExamDate,
            "考试时间 ${item.examDate} ${item.examSession}"
        )
        // A null or empty score shows only the label, while "85" gives "考试成绩 85分".
        if (item.examScore.isNullOrEmpty()) {
            holder.setText(R.id.tvExamScore, "考试成绩")
        } else {
            holder.setText(R.id.tvExamScore, "考试成绩 ${item.examScore}分")
        }
        val deductionNameList = item.deductionNameList
        // Deduction items are joined with ","; an empty or null list clears the text.
        if (deductionNameList != null && deductionNameList.size > 0) {
            holder.setText(R.id.deductionScore, "扣分项: " + "  " + deductionNameList.toString(","))
        } else {
            holder.setText(R.id.deductionScore, "")
        }
        // Runs after the deduction line is set, so for an absent exam with a reason it overwrites
        // that text; without a reason the deduction text stays.
        if (item.examStatus == 3){
            if (!item.absentReason.isNullOrEmpty()){
                holder.setText(R.id.deductionScore, "缺考原因: " + "  " + item.absentReason)
            }

        }
        var tvExamDetail = holder.getView<View>(R.id.tvExamDetail)
        // The detail link shows only for subject2 and subject3.
        tvExamDetail.visible(
            (item.subject == "subject2" ||
                    item.subject == "subject3")
        )
        var deductionScore = holder.getView<TextView>(R.id.deductionScore)
        // The deduction line is hidden for subject1 and subject4 and shown for any other value,
        // including null.
        deductionScore.show(!(item.subject == "subject1" || item.subject == "subject4"))
    }

}
