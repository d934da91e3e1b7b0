/*
 * Popup for editing one student's exam score: its title, labels, the student's name and the
 * current score come from the given StudentReservationExamVO, and it then waits for cancel or
 * confirm.
 */
package com.lanrenia.module_home.widget

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torridex.xjy.lib_net.model.examscore.StudentReservationExamVO
import com.lanrenia.module_home.R
import razerdp.basepopup.BasePopupWindow

/**
 * 修改成绩: shows the student and the current score; confirm hands the entered score to callBack
 */
class ModifyScorePop(
    fragment: Fragment,
    item: StudentReservationExamVO,
    callBack: (String) -> Unit
) : BasePopupWindow(fragment) {

    init {
        findViewById<TextView>(R.id.tvPopTitle).text = "修改成绩"
        findViewById<TextView>(R.id.tvStudentTitle).text = "学员姓名"
        findViewById<TextView>(R.id.tvStudentName).text = item.studentName
        val etScore = findViewById<EditText>(R.id.etScore)
        etScore.hint = "请输入成绩"
        // Pre-filled with the current score, so confirming without typing hands that score back,
        // trimmed.
        etScore.setText(item.examScore)
        findViewById<TextView>(R.id.tvCancel).text = "取消"
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).text = "确定"
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The text is only trimmed before it is passed on, so callBack can receive an empty
            // string or non-numeric text; the popup closes right after.
            callBack(etScore.text.toString().trim())
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_modify_score)
    }
}
