/*
 * Shows a popup for entering or changing one student's exam score, and hands the entered text to
 * callBack.
 */
package com.torridex.xjy.module_task.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.xjy.module_task.R
import razerdp.basepopup.BasePopupWindow

/**
 *  录入或修改考试成绩
 */
class ModifyScorePop(
    fragment: Fragment,
    studentName: String,
    modifyScore: Boolean = false,
    private val callBack: (String) -> Unit
) : BasePopupWindow(fragment) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_modify_score)
    }

    init {
        // modifyScore only picks the title; the flow is the same either way.
        findViewById<TextView>(R.id.tvPopTitle).text = if (modifyScore) "修改成绩" else "录入成绩"
        findViewById<TextView>(R.id.tvStudentName).text = studentName
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val score = findViewById<EditText>(R.id.etScore).text.toString().trim()
            // Input that is only whitespace trims to empty, so a toast is shown and the popup
            // stays open. Otherwise " 95 " reaches callBack as "95".
            if (score.isEmpty()) {
                ToastUtil.getInstance()._short(context, "请输入成绩")
                return@setOnClickListener
            }
            callBack.invoke(score)
            // The popup is dismissed only after the callback has run.
            dismiss()
        }
    }
}
