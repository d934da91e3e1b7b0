/*
 * Renders one student's exam result as view type 1 and routes two kinds of taps: the modify button
 * invokes callBack only while the score is unconfirmed, and a tap on the row invokes childItem.
 * convert sets the name, the score with a 分 suffix and a coloured status text, then switches the
 * modify button between an editable and a confirmed look, resetting listener, background, text and
 * colour in each branch because holders are reused.
 */
package com.lanrenia.module_home.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.examscore.StudentReservationExamVO
import com.lanrenia.module_home.R
import unnamed.visible

/**
 * Both callbacks default to no-ops.
 */
class ExamScoreSecondNodeProvider(
    val callBack: (StudentReservationExamVO) -> Unit = {},
    val childItem: (StudentReservationExamVO) -> Unit = {},
) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.exam_score_child

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val exam = item as StudentReservationExamVO
        helper.setText(R.id.tvName, exam.studentName)
        helper.setText(R.id.tvScore, "${exam.examScore}分")
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
//            0-待考,1-未通过,2-已通过,3-缺考
        when (exam.examStatus) {
            0 -> {
                tvStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvStatus.context.resources, R.color.color_FF6363, null
                    )
                )
                tvStatus.text = "待考"
            }
            1 -> {
                tvStatus.text = "考试未通过"
                tvStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvStatus.context.resources, R.color.color_FF6363, null
                    )
                )
            }
            2 -> {
                tvStatus.text = "考试通过"
                tvStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvStatus.context.resources, R.color.color_ff00bc96, null
                    )
                )
            }
            3 -> {
                tvStatus.text = "缺考"
                tvStatus.setTextColor(
                    ResourcesCompat.getColor(
                        tvStatus.context.resources, R.color.color_FF6363, null
                    )
                )
            }
        }
        // Absent students (status 3) get no modify button; the confirm check below still styles it
        // either way.
        helper.getView<View>(R.id.tvCModify).visible(exam.examStatus != 3)
        val tvCModify = helper.getView<TextView>(R.id.tvCModify)
        if (exam.scoreConfirm == 1) {
            // Any click listener set on an earlier bind of this holder is cleared for confirmed
            // scores.
            tvCModify.setOnClickListener(null)
            tvCModify.background = null
            tvCModify.text = "已确认"
            tvCModify.setTextColor(
                ResourcesCompat.getColor(
                    tvCModify.context.resources, R.color.gray_88, null
                )
            )
        } else {
            tvCModify.text = "修改成绩"
            tvCModify.background = ResourcesCompat.getDrawable(
                tvCModify.context.resources, R.drawable.shape_round_sideline_blue, null
            )!!
            tvCModify.setTextColor(
                ResourcesCompat.getColor(
                    tvCModify.context.resources, R.color.color_1052f7, null
                )
            )
            // The lambda captures this bind's exam, so a recycled holder reports the student it
            // now shows.
            tvCModify.setOnClickListener {
                callBack(exam)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The cast assumes only StudentReservationExamVO nodes are routed to this provider.
        val exam = data as StudentReservationExamVO
        childItem(exam)
    }

    override val itemViewType: Int
        get() = 1

}
