/*
 * Fills one student-course row with the class type and class name joined by a space, the student's
 * name, the sex through getSex() and a subject progress line.
 */
package com.lanrenia.module_home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.student.result.StudentCoursesData
import com.lanrenia.baselibrary.base.ext.getSex
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.module_home.R

/**
 *   @desc:学员课表适配器
 */
class StudentTimeTableAdapter(list: MutableList<StudentCoursesData>):BaseQuickAdapter<StudentCoursesData,BaseViewHolder>(R.layout.student_timetable_item,list)
{
    override fun convert(holder: BaseViewHolder, item: StudentCoursesData) {
        holder.setText(R.id.tvClassType,"${item.syndromeType} ${item.classTypeName}")
        holder.getView<SuperTextView>(R.id.tvStudentName).text=item.studentName
        holder.getView<TextView>(R.id.tvSex).text=item.sex.getSex()
        val tvSubject=holder.getView<SuperTextView>(R.id.tvSubject)
        // The main text ends at the slash and the total goes into the extension text, so
        // finishedNum 3 and totalNum 10 show the subject, " 3/" and then "10".
        tvSubject.text=StringBuilder().append(item.subject?.getSubjectCh()).append(" ").append(item.finishedNum).append("/").toString()
        tvSubject.setExtText("${item.totalNum}")
    }
}
