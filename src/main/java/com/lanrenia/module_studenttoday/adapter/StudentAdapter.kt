/*
 * Binds each Student to an item_student_info card. convert sets the state label and enables or
 * greys out the car-number and report buttons according to trainStatus and whether the student
 * uses a simulator. It then fills in name, gender, class, subject, course progress, period and car
 * number. Every tappable view forwards its click as a child-item click at the holder's current
 * position, so the hosting screen tells them apart by view id. The report button first blocks
 * clicks until training is finished.
 */
package com.lanrenia.module_studenttoday.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import cc.shinichi.library.tool.ui.ToastUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.student.result.Student
import com.torridex.xjy.utils.ext.show
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.module_studenttoday.R

import unnamed.inVisible

class StudentAdapter(list: MutableList<Student>) :
    BaseQuickAdapter<Student, BaseViewHolder>(R.layout.item_student_info, list) {
    override fun convert(holder: BaseViewHolder, item: Student) {
        val tvState = holder.getView<AppCompatTextView>(R.id.tvState)
        val carNum = holder.getView<AppCompatTextView>(R.id.tvStudentCarNum)
        val report = holder.getView<AppCompatTextView>(R.id.tvStudentReport)

        // Statuses 0 and 1 differ only in the state label. In both, a simulator student's car
        // number is disabled with the white background and color_555555 text, while any other
        // student's gets the blue frame, color_1052f7 text and is enabled.
        when (item.trainStatus) {
            0 -> {
                tvState.text = "待签到"
                if (item.isSimulator == 1) {
                    carNum.isEnabled = false
                    carNum.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.shape_white_bg,
                        null
                    )!!
                    carNum.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_555555,
                            null
                        )
                    )

                } else {
                    carNum.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_text_frame_bule,
                        null
                    )!!
                    carNum.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_1052f7,
                            null
                        )
                    )
                    carNum.isEnabled = true

                }
            }
            1 -> {
                tvState.text = "已签到待完成"
                if (item.isSimulator == 1) {
                    carNum.isEnabled = false

                    carNum.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.shape_white_bg,
                        null
                    )!!
                    carNum.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_555555,
                            null
                        )
                    )

                } else {
                    carNum.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_text_frame_bule,
                        null
                    )!!
                    carNum.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_1052f7,
                            null
                        )
                    )
                    carNum.isEnabled = true

                }
            }
            // Status 2 is the finished state: the report button gets the blue, enabled style, and
            // the car number is locked with the grey style regardless of isSimulator.
            2 -> {
                report.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_text_frame_bule,
                    null
                )!!

                report.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.color_1052f7,
                        null
                    )
                )
                report.isEnabled = true

                carNum.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.shape_white_bg,
                    null
                )!!

                carNum.isEnabled = false

                carNum.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.color_555555,
                        null
                    )
                )

                tvState.text = "已完成"
            }
        }

        // The report button's visibility follows isSimulator != 1, so simulator students never get
        // it.
        report.show( item.isSimulator != 1)

        // isHasReport 1 labels the button for editing an existing report; any other value labels
        // it for filling one in.
        report.text = if (item.isHasReport == 1) "修改报告" else "填写报告"
        report.setOnClickListener {
            // Clicks before trainStatus reaches 2 only show a toast asking to finish the current
            // training first and never reach the item-child click listener.
            if (item.trainStatus != 2) {
                ToastUtil.getInstance()._long(report.context, "请先完成当前培训")
                return@setOnClickListener
            }
            setOnItemChildClick(it, holder.adapterPosition)
        }

        val tvFirstClass = holder.getView<AppCompatTextView>(R.id.tvFirstClass)
        // Both the flag and the text of the first-lesson tag are set on every bind, so a recycled
        // row can't keep the tag of a previous student.
        if (item.isFirstLesson != 1) {
            tvFirstClass.inVisible(false)
            tvFirstClass.text = ""
        } else {
            tvFirstClass.inVisible(true)
            tvFirstClass.text = "首节课"
        }

        // The current-project view is toggled by currentProjectId, but its text comes from
        // currentProjectName and is set only when the id is non-null.
        holder.getView<View>(R.id.currentContent).show( item.currentProjectId != null)

        item.currentProjectId?.let {
            val currentContent = holder.getView<SuperTextView>(R.id.currentContent)
            currentContent.text = item.currentProjectName
        }

        // The last-training view is toggled by lastTrainDetails being non-empty. The string
        // template on the next line always yields a string, so the setter never receives null.
        holder.getView<View>(R.id.tvLastContent)
            .show(item.lastTrainDetails != null && !item.lastTrainDetails.isNullOrEmpty())

        holder.getView<SuperTextView>(R.id.tvLastContent).text = "${item.lastTrainDetails}"

        holder.setText(R.id.tvStudentName, item.realName)
        when (item.sex) {
            1 -> holder.setText(R.id.tvGender, context.getString(R.string.man))
            else -> holder.setText(R.id.tvGender, context.getString(R.string.woman))
        }
        // licenseType and classType are joined with one space; for example, "C1" and "B" give "C1
        // B".
        holder.setText(R.id.tvStudentClassType, item.licenseType + " " + item.classType)

        // getSubjectCh runs only when subject is non-null.
        holder.setText(R.id.tvStudentSubject, item.subject?.getSubjectCh())

        // Course progress is split across two views: with currentCourseNo 3 and courseCount 10
        // they read "3" and "/10".
        holder.setText(
            R.id.tvStudentSubjectNum, item.currentCourseNo.toString()
        )
        holder.setText(
            R.id.tvStudentSubjectSum, "/"+item.courseCount.toString()+""
        )

        holder.setText(R.id.tvStudentSubjectTime, item.period)

        // Simulator students get the 模 prefix before their car number. Only the text is set here;
        // the enabled state and colours come from the trainStatus branch above.
        if (item.isSimulator != 1) {
            holder.setText(R.id.tvStudentCarNum, item.carNumber.toString())
        } else {
            holder.setText(R.id.tvStudentCarNum, "模 " + item.carNumber.toString())
        }
        // Gender colour uses the same split as the label: color_1052f7 for sex 1, color_FF6547 for
        // any other value.
        when (item.sex) {
            1 -> {
                holder.setTextColor(
                    R.id.tvGender, ResourcesCompat.getColor(
                        context.resources,
                        R.color.color_1052f7, null
                    )
                )
            }
            else -> {
                holder.setTextColor(
                    R.id.tvGender, ResourcesCompat.getColor(
                        context.resources,
                        R.color.color_FF6547, null
                    )
                )
            }
        }
        // Listeners are reassigned on each bind and read adapterPosition at click time, so the
        // forwarded position stays current after rows move.
        holder.getView<AppCompatTextView>(R.id.tvDetail).setOnClickListener {
            setOnItemChildClick(it, holder.adapterPosition)
        }

        holder.getView<AppCompatImageView>(R.id.ivCall).setOnClickListener {
            setOnItemChildClick(it, holder.adapterPosition)
        }
        holder.getView<AppCompatTextView>(R.id.tvStudentStatus).setOnClickListener {
            setOnItemChildClick(it, holder.adapterPosition)
        }

        // When the trainStatus branch disabled carNum, Android delivers no clicks to it, so this
        // forward fires only for enabled car-number buttons.
        holder.getView<AppCompatTextView>(R.id.tvStudentCarNum).setOnClickListener {
            setOnItemChildClick(it, holder.adapterPosition)
        }
        val tvAddClass = holder.getView<AppCompatTextView>(R.id.tvAddClass)
        tvAddClass.setOnClickListener {
            setOnItemChildClick(it, holder.adapterPosition)
        }
        // The add-class and early-finish buttons both take currentProjectId != null as their
        // inVisible flag, the same test used for the current-project view.
        tvAddClass.inVisible( item.currentProjectId != null)
        val tvEarlyFinish = holder.getView<AppCompatTextView>(R.id.tvEarlyFinish)
        tvEarlyFinish.setOnClickListener {
            setOnItemChildClick(it, holder.adapterPosition)
        }
        tvEarlyFinish.inVisible( item.currentProjectId != null)
    }
}
