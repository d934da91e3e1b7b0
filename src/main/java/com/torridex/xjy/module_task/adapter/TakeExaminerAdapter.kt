/*
 * Lists students booked for an exam, with one item_task_take_examiner row per ReservationExamVO.
 * convert fills each row and lets three helpers pick labels and button states from signStatus,
 * examStatus, scoreConfirm and btnClickVo. The student block taps go to onClickStudent. The
 * absence tap goes to onNoArrivedClick, and the confirm and report taps go to the registered
 * ItemViewClickListener.
 */
package com.torridex.xjy.module_task.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.task.ReservationExamVO
import com.torridex.xjy.module_task.R
import com.torridex.xjy.utils.UrlUtils
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.ext.loadCircle
import com.lanrenia.baselibrary.base.listener.ItemViewClickListener

import unnamed.visible

/**
 * 考前接考员
 */
class TakeExaminerAdapter(
    list: MutableList<ReservationExamVO>,
    private val onClickStudent: ((studentId: String) -> Unit)? = null,
    private val onNoArrivedClick: (examId: Int) -> Unit,
) :
    BaseQuickAdapter<ReservationExamVO, BaseViewHolder>(R.layout.item_task_take_examiner, list) {
    private var itemListener: ItemViewClickListener<ReservationExamVO>? = null

    override fun convert(holder: BaseViewHolder, item: ReservationExamVO) {
        holder.setText(R.id.tvUserName, item.studentName)
        holder.setText(R.id.tvSignInStatus, getSignInStatus(item))
        holder.setText(
            R.id.tvConfirm,
            getConfirmButtonText(item, holder.getView(R.id.tvConfirm))
        )
        holder.setText(R.id.tvNoArrived, getReportText(item, holder.getView(R.id.tvNoArrived)))
        holder.getView<ImageView>(R.id.ivAvatar).loadCircle(item.icon)
        holder.setText(R.id.tvClassType, item.classType)
        holder.setText(R.id.tvSubject, item.subject?.getSubjectCh())
        holder.getView<TextView>(R.id.tvAddress).visibility = View.GONE
        holder.getView<TextView>(R.id.tvConfirm).setOnClickListener {
            itemListener?.onItemViewClick(it, item, holder.adapterPosition)
        }
        holder.getView<View>(R.id.llShowStudentInfo).setOnClickListener {
            itemListener?.onItemViewClick(it, item, holder.adapterPosition)
        }
        holder.getView<View>(R.id.tvNoArrived).setOnClickListener {
            // While the student is unsigned this button reads 未到 and reports absence by examId.
            // Once signed in it is the report button and goes to itemListener.
            if (item.signStatus == 0) {
                onNoArrivedClick.invoke(item.examId)
            } else {
                itemListener?.onItemViewClick(it, item, holder.adapterPosition)
            }
        }
        holder.getView<View>(R.id.ivCallPhone).setOnClickListener {
            // phoneNum must be non-null, or the !! throws on tap.
            UrlUtils.openSystemPhonePage(context, item.phoneNum!!)
        }

        /**
         * 查看详情
         */
        holder.getView<LinearLayout>(R.id.llShowStudentInfo).setOnClickListener {
            // This listener is set last on llShowStudentInfo, so it replaces the itemListener
            // handler set above. studentId must be non-null.
            onClickStudent?.invoke(item.studentId!!)
        }
        // examType 0 shows as a mock exam, and every other value shows as a formal exam.
        holder.getView<TextView>(R.id.tvExamTypes).text = if (item.examType == 0) "模拟考试" else "正式考试"
        holder.getView<SuperTextView>(R.id.tvExamDate).setExtText(item.examDate)
    }

    /**
     * signStatus 0 with examStatus 3 gives 缺考 (absent), and signStatus 0 otherwise gives 未签到. Any
     * non-zero signStatus gives 已签到.
     */
    private fun getSignInStatus(bean: ReservationExamVO): String {
        return if (bean.signStatus == 0) {
            if (bean.examStatus == 3) "缺考" else "未签到"
        } else {
            "已签到"
        }
    }

    /**
     * Unsigned rows read 未到 and stay visible unless examStatus is 3. Signed rows are visible only
     * when btnClickVo.reportBtn is set and the subject is subject2 or subject3. They read 录入报告
     * while isHasReport is 0.
     */
    private fun getReportText(bean: ReservationExamVO, view: TextView): String {
        if (bean.signStatus == 0) {
            view.visible(bean.examStatus != 3)
            return "未到"
        } else {
            bean.btnClickVo?.let {
                view.visible(it.reportBtn && (bean.subject == "subject2" || bean.subject == "subject3"))
            }
        }
        return if (bean.isHasReport == 0) "录入报告" else "报告已录入"
    }

    /**
     * A confirmed score wins: scoreConfirm 1 with examScore 88 gives a visible, grey, unclickable
     * 成绩88. Otherwise the button is blue and clickable.
     */
    private fun getConfirmButtonText(bean: ReservationExamVO, view: TextView): String {
        if (bean.scoreConfirm == 1) {
            view.visible(true)
            view.isClickable = false
            view.setBackgroundResource(R.drawable.shape_transparent)
            view.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_555555, null))
            return "成绩${bean.examScore}"
        } else {
            view.isClickable = true
            view.setBackgroundResource(R.drawable.shape_round_sideline_blue)
            view.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_1052f7, null))
        }
        // An unsigned row reads 签到, hidden for examStatus 3 and otherwise following signBtn. A
        // signed row follows achievementBtn and reads 成绩<score> for examStatus 1 or 2, else 录入成绩.
        return if (bean.signStatus == 0) {
            if (bean.examStatus == 3) {
                //缺考
                view.visible(false)
            } else {
                bean.btnClickVo?.let { view.visible(it.signBtn) }
            }
            "签到"
        } else {
            bean.btnClickVo?.let { view.visible(it.achievementBtn) }
            //考试中，考试结束
            if (bean.examStatus == 1 || bean.examStatus == 2) {
                "成绩${bean.examScore}"
            } else {
                "录入成绩"
            }
        }
    }

    fun setOnItemViewClickListener(listener: ItemViewClickListener<ReservationExamVO>) {
        itemListener = listener
    }
}
