/*
 * Binds each student course feedback record to a list row showing the subject with its syndrome
 * type, the creation time, the student name, a status label and, for given feedback, a lesson
 * count line. The quick adapter base inflates the item layout for each row and calls convert with
 * the record at that position. All state lives in the records, so what a row shows depends only on
 * the list the caller supplies.
 */
package com.lanrenia.module_home.adapter

import android.text.Html
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.student.result.StudentCourseFeedback
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.module_home.R

class StudentTimeTableFeedBackAdapter(list: MutableList<StudentCourseFeedback>) :
    BaseQuickAdapter<StudentCourseFeedback, BaseViewHolder>(
        R.layout.student_timetable_feedback_item,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: StudentCourseFeedback) {
    // The main text is the subject passed through getSubjectCh, and the extra text is the syndrome
    // type.
    holder. getView<SuperTextView>(R.id.tvSubject).apply {
            extText = item.syndromeType
            text = item.subject.getSubjectCh()
        }
        holder.getView<TextView>(R.id.tvTime).apply {
            text = item.createTime
        }
        holder.getView<TextView>(R.id.tvRealName).apply {
            text = item.realName
        }
        holder.getView<TextView>(R.id.tvFeedBackStatu).apply {
            // Each feedbackStatus maps to a fixed label and color. Status 0 is red and status 1 is
            // green. Statuses 2, 3 and 4 share the gray color and differ only in wording.
            when (item.feedbackStatus) {
                0 -> {
                    text = "未反馈"
                    setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_FF6363, null))
                }
                1 -> {
                    text = "已反馈"
                    setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_ff00bc96,
                            null
                        )
                    )
                }
                2 -> {
                    text = "已失效未管理"
                    setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_888888,
                            null
                        )
                    )
                }
                3 -> {
                    text = "已失效加入下次排课"
                    setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_888888,
                            null
                        )
                    )
                }
                4 -> {
                    text = "已失效不加入下次排课"
                    setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_888888,
                            null
                        )
                    )
                }
            }
        }
        // Only status 1 shows counts. Any other status sets an empty string, so a recycled row
        // does not keep an earlier count. For totalNum 12 and selectedNum 4 the text reads 共12节 已选
        // 4 节, with the 4 drawn in the font color given in the markup.
        holder.getView<TextView>(R.id.tvNum).apply {
            text = if (item.feedbackStatus == 1) Html.fromHtml(
                "<span> 共${item.totalNum}节 已选 <font color='#3B82FB'>${item.selectedNum}</font> 节"
            ) else ""
        }
    }

}
