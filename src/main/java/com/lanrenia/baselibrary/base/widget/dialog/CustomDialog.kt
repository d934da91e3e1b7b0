/*
 * Builds a two-button tip dialog from one inflated layout. The Builder setters only store text,
 * listeners and an optional custom view, and each returns the builder so calls can be chained. No
 * view is touched until create(). create() inflates the layout, hides any part whose value is
 * absent, and wires the listeners to the new dialog. It then fills the content area with either
 * the message or the custom view.
 */
package com.lanrenia.baselibrary.base.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrenia.baselibrary.R

/**
 * CustomDialog adds nothing to Dialog; Builder.create() always passes R.style.dialog_style as the
 * theme.
 */
class CustomDialog(context: Context, theme: Int) : Dialog(context, theme) {

    /**
     * Setters may be called in any order, and a later call to the same setter overwrites the
     * earlier value.
     */
    class Builder(private val context: Context) {
        private var message: String? = null
        private var title: String? = null
        private var confirm_btnText: String? = null
        private var cancel_btnText: String? = null
        private var confirm_btnClickListener: DialogInterface.OnClickListener? =null
        private var cancel_btnClickListener: DialogInterface.OnClickListener? = null
        private var contentView: View? = null

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setMessage(message: Int): Builder {
            // The Int overloads turn a resource id into text through context.getText before
            // storing it.
            this.message = context.getText(message) as String
            return this
        }

        fun setTitle(title: Int): Builder {
            this.title = context.getText(title) as String
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContentView(v: View?): Builder {
            this.contentView = v
            return this
        }

        fun setPositiveButton(confirm_btnText: Int, listener: DialogInterface.OnClickListener?): Builder {
            this.confirm_btnText = context.getText(confirm_btnText) as String
            this.confirm_btnClickListener = listener
            return this
        }

        fun setPositiveButton(confirm_btnText: String?, listener: DialogInterface.OnClickListener?): Builder {
            this.confirm_btnText = confirm_btnText
            this.confirm_btnClickListener = listener
            return this
        }

        fun setNegativeButton(cancel_btnText: Int, listener: DialogInterface.OnClickListener?): Builder {
            this.cancel_btnText = context.getText(cancel_btnText) as String
            this.cancel_btnClickListener = listener
            return this
        }

        fun setNegativeButton(cancel_btnText: String?, listener: DialogInterface.OnClickListener?): Builder {
            this.cancel_btnText = cancel_btnText
            this.cancel_btnClickListener = listener
            return this
        }

        fun create(): CustomDialog {
            val dialog = CustomDialog(context, R.style.dialog_style)
            dialog.setCanceledOnTouchOutside(false)
            // 实例化布局
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_error_tip,null)
            dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // 设置标题
            if (TextUtils.isEmpty(title)) {
                // The title is hidden for both null and "". Buttons and the message check only for
                // null, so a "" button still shows with empty text.
                view.findViewById<View>(R.id.title).visibility = View.GONE
            } else {
                (view.findViewById<View>(R.id.title) as TextView).text = title
            }
            // 设置确认按钮
            if (confirm_btnText != null) {
                view.findViewById<TextView>(R.id.confirm_btn).text = confirm_btnText
                // create() never dismisses the dialog itself, so a listener must dismiss the
                // dialog it receives. A button with text but no listener gets no click handler
                // here.
                if (confirm_btnClickListener != null) {
                    view.findViewById<View>(R.id.confirm_btn).setOnClickListener {
                        // The listener receives the dialog and BUTTON_POSITIVE, the same arguments
                        // as an AlertDialog callback.
                        confirm_btnClickListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                    }
                }
            } else {
                // 如果页面没有确认按钮则进行隐藏
                view.findViewById<View>(R.id.confirm_btn).visibility = View.GONE
                // The llSplit divider is hidden when either button is missing, so it shows only
                // when both buttons are set.
                view.findViewById<View>(R.id.llSplit).visibility = View.GONE
            }
            // 设置取消按钮
            if (cancel_btnText != null) {
                view.findViewById<TextView>(R.id.cancel_btn).text = cancel_btnText
                if (cancel_btnClickListener != null) {
                    view.findViewById<View>(R.id.cancel_btn).setOnClickListener {
                        cancel_btnClickListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                }
            } else {
                view.findViewById<View>(R.id.cancel_btn).visibility = View.GONE
                view.findViewById<View>(R.id.llSplit).visibility = View.GONE
            }
            // 设置内容
            if (message != null) {
                (view.findViewById<View>(R.id.message) as TextView).text = message
            } else if (contentView != null) {
                (view.findViewById<View>(R.id.messageContent) as RelativeLayout).removeAllViews()
                (view.findViewById<View>(R.id.messageContent) as RelativeLayout).addView(contentView,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            dialog.setContentView(view)
            // The dialog is returned unshown, so the caller must call show().
            return dialog
        }
    }

}
