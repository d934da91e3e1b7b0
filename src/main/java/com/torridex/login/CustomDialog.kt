/*
 * Builds a modal dialog from the dialog_error_tip layout and the dialog_style theme. The Builder's
 * chained setters can run in any order and only record state; create() reads that state once,
 * inflates a fresh view, then fills in or hides the title, the two buttons and the content area. A
 * null button label hides that button together with the divider. A non-null message takes
 * precedence over a custom content view, so the content view is only inserted when no message was
 * set.
 */
package com.torridex.login

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Adds nothing beyond passing the theme to Dialog; instances are meant to come from
 * Builder.create(), which wires up the layout.
 */
class CustomDialog
    (context: Context, theme: Int) : Dialog(context, theme) {
    // Each setter stores one field and returns this, so calls chain; a second call to the same
    // setter overwrites the earlier value.
    class Builder(private val context: Context) {
        private var message: String? = null
        private var title: String? = null
        private var confirm_btnText: String? = null
        private var cancel_btnText: String? = null
        private var contentView: View? = null
        private var confirm_btnClickListener: DialogInterface.OnClickListener? = null
        private var cancel_btnClickListener: DialogInterface.OnClickListener? = null

        /**
         * 设置提示的文字
         */
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * 设置提示的文字
         */
        fun setMessage(message: Int): Builder {
            // The resource must hold plain text: getText returns a CharSequence, and the cast
            // throws ClassCastException when the string carries styling spans.
            this.message = context.getText(message) as String
            return this
        }

        /**
         * 设置Dialog的标题
         */
        fun setTitle(title: Int): Builder {
            this.title = context.getText(title) as String
            return this
        }

        /**
         * 设置Dialog的标题的内容
         */
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * 设置Dialog的内容
         */
        fun setContentView(v: View?): Builder {
            contentView = v
            return this
        }

        /**
         * 确定的按钮信息
         *
         * @param confirm_btnText 内容
         * @param listener 回调
         */
        fun setPositiveButton(
            confirm_btnText: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            // Label and listener are set as a pair, so a later setPositiveButton call replaces
            // both, even if its listener is null.
            this.confirm_btnText = context.getText(confirm_btnText) as String
            confirm_btnClickListener = listener
            return this
        }

        /**
         * 确定的按钮信息
         *
         * @param confirm_btnText 内容
         * @param listener 回调
         */
        fun setPositiveButton(
            confirm_btnText: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.confirm_btnText = confirm_btnText
            confirm_btnClickListener = listener
            return this
        }

        /**
         * 取消的按钮信息
         *
         * @param cancel_btnText 内容
         * @param listener 回调
         */
        fun setNegativeButton(
            cancel_btnText: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.cancel_btnText = context.getText(cancel_btnText) as String
            cancel_btnClickListener = listener
            return this
        }

        /**
         * 取消的按钮信息
         *
         * @param cancel_btnText 内容
         * @param listener 回调
         */
        fun setNegativeButton(
            cancel_btnText: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.cancel_btnText = cancel_btnText
            cancel_btnClickListener = listener
            return this
        }

        /**
         * 创建一个自定义的Dialog
         *
         * @return 返回一个自定义的Dialog
         */
        fun create(): CustomDialog {
            // 实例化一个inflater
            val inflater = LayoutInflater.from(context)
            // 加载自定义的dialog布局文件
            val view: View = inflater.inflate(R.layout.dialog_error_tip, null)
            // 实例化dialog,用你自定义的style
            val dialog = CustomDialog(
                context,
                R.style.dialog_style
            )
            // 点击外面，不关闭弹框
            dialog.setCanceledOnTouchOutside(false)
            // The layout is added here with wrap-content size, and the same view is set again as
            // the content view just before returning.
            dialog.addContentView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // TextUtils.isEmpty treats null and "" the same, so an empty-string title hides the
            // title view rather than showing a blank line.
            if (TextUtils.isEmpty(title)) {
                view.findViewById<View>(R.id.title).visibility = View.GONE
            } else {
                (view.findViewById<View>(R.id.title) as TextView).text = title
            }
            // 设置确定按钮
            if (confirm_btnText != null) {
                (view.findViewById<View>(R.id.confirm_btn) as TextView).text = confirm_btnText
                // With a null listener no click handler is attached, so the button shows its label
                // but does nothing. Nothing in create() dismisses the dialog on click either; a
                // listener that should close it must call dismiss on the DialogInterface it
                // receives.
                if (confirm_btnClickListener != null) {
                    view.findViewById<View>(R.id.confirm_btn)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // The Builder field is read when the click happens, not when
                                // create() runs, so a later setPositiveButton on the same Builder
                                // changes which listener is called.
                                confirm_btnClickListener!!.onClick(
                                    dialog,
                                    DialogInterface.BUTTON_POSITIVE
                                )
                            }
                        })
                }
            } else {
                // 隐藏确定按钮
                view.findViewById<View>(R.id.confirm_btn).visibility = View.GONE
                // The divider sits between the two buttons, so it is hidden whenever either button
                // is missing; with both labels null, both branches hide it.
                view.findViewById<View>(R.id.llSplit).visibility = View.GONE
            }
            // 设置取消按钮
            if (cancel_btnText != null) {
                (view.findViewById<View>(R.id.cancel_btn) as TextView).text = cancel_btnText
                if (cancel_btnClickListener != null) {
                    view.findViewById<View>(R.id.cancel_btn)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Passes BUTTON_NEGATIVE so that a single shared listener can tell
                                // the two buttons apart by the which argument.
                                cancel_btnClickListener!!.onClick(
                                    dialog,
                                    DialogInterface.BUTTON_NEGATIVE
                                )
                            }
                        })
                }
            } else {
                // 隐藏取消按钮
                view.findViewById<View>(R.id.cancel_btn).visibility = View.GONE
                view.findViewById<View>(R.id.llSplit).visibility = View.GONE
            }
            // 设置内容
            if (message != null) {
                (view.findViewById<View>(R.id.message) as TextView).text = message
            } else if (contentView != null) {
                // 如果当前有View，那么在指定的地方移出所有View
                (view.findViewById<View>(R.id.messageContent) as RelativeLayout).removeAllViews()
                // 添加新的View
                (view.findViewById<View>(R.id.messageContent) as RelativeLayout).addView(
                    contentView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // 设置给你生成的dialog
            dialog.setContentView(view)
            // The dialog is returned without being shown; the caller must call show(). If both
            // message and contentView are null, the content area keeps whatever the layout
            // defines.
            return dialog
        }
    }
}
