/*
 * Shows a popup built from feed_back_layout that collects a feedback text and a phone number. The
 * init block wires the confirm button to check the content field, pass both strings to callBack
 * and close; cancel only closes. The callback defaults to a no-op, so a caller that omits it gets
 * a popup that only validates and dismisses.
 */
package com.torridex.person

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import cc.shinichi.library.tool.ui.ToastUtil
import razerdp.basepopup.BasePopupWindow

/**
 * <pre>
 *     summary: 问题反馈
 *     desc   :
 * </pre>
 */
class FeedBackPop(
    fragment: Fragment,
    callBack: (desc: String, phone: String) -> Unit = { _, _->}
) :
    BasePopupWindow(fragment) {

    init {
        val btnCancel = findViewById<AppCompatTextView>(R.id.btnCancel)
        val btnConfirm = findViewById<AppCompatTextView>(R.id.btnConfirm)
        val edtContent = findViewById<EditText>(R.id.edtContent)
        val edtPhone = findViewById<EditText>(R.id.edtPhone)

        btnConfirm.setOnClickListener {
            // A null or empty content shows a toast and keeps the popup open; the phone field is
            // not checked and may be passed on as an empty string.
            if (edtContent.text.isNullOrEmpty()) {
                ToastUtil.getInstance()._short(context,"请输入反馈内容")
                return@setOnClickListener
            }
            callBack(edtContent.text.toString(), edtPhone.text.toString())
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        setAdjustInputMode(R.id.btnCancel, 65536)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.feed_back_layout)
    }

}
