/*
 * Popup offering two exam sessions: the two labels are set in code, and tapping one passes that
 * same label text, 上午 or 下午, to onPick and then closes the popup.
 */
package com.lanrenia.module_home.widget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrenia.module_home.R
import razerdp.basepopup.BasePopupWindow

/**
 * 场次选择: morning or afternoon; onPick gets the picked label
 */
class ExamTimesPop(fragment: Fragment, onPick: (String) -> Unit) : BasePopupWindow(fragment) {

    init {
        listOf(R.id.tvAm to "上午", R.id.tvPm to "下午").forEach { (id, text) ->
            findViewById<TextView>(id).apply {
                this.text = text
                setOnClickListener {
                    onPick(text)
                    dismiss()
                }
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_exam_times)
    }
}
