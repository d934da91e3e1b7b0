/*
 * Centered dialog with a text field whose confirm button hands the typed reason to a callback;
 * Builder inflates and wires the layout, and show sizes the window.
 */
package com.torridex.xjy.module_task.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.torridex.xjy.module_task.R
import com.torridex.xjy.utils.ext.getWindowManager

/**
 *  修改或保存项
 */
class SaveReasonDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Layout parameters are changed only after super.show(), then written back in one assignment
     * at the end.
     */
    override fun show() {
        super.show()
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 30, 0)
        val windowManager: WindowManager? = context.applicationContext.getWindowManager()
        val display = windowManager?.defaultDisplay
        // Replaces the WRAP_CONTENT width with 80% of the display width, e.g. a 1080 px display
        // gives 864 px.
        params?.width = (display!!.width * 0.8).toInt()
        window?.attributes = params
    }

    class Builder(
        private val context: Context,
        private val onConfirmTap: ((String) -> Unit)? = null
    ) {

        fun create(): SaveReasonDialog {
            val dialog = SaveReasonDialog(context, R.style.dialog_style)
            // Outside taps are ignored, so the cancel button or back closes it.
            dialog.setCanceledOnTouchOutside(false)
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.save_reason_dialog, null)
            dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }

            val edtReason = view.findViewById<EditText>(R.id.edtReason)
            // Confirm passes the current text, possibly empty, and does not dismiss, so the
            // callback owner must close the dialog.
            view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener { onConfirmTap?.invoke(edtReason.text.toString()) }

            dialog.setContentView(view)
            return dialog
        }

    }

}
