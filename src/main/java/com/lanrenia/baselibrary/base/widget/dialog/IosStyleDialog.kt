/*
 * Shows a two-button confirmation popup built on BasePopupWindow, with a title, content text,
 * confirm and cancel buttons and a close icon. Callers go through the companion, which keeps at
 * most one instance in a static field. show or showClick builds the instance only when that field
 * is null, then sets the content, displays it and applies the cancel and close visibility. The
 * field is cleared both by the companion's dismiss and by onDismiss, so a closed popup is rebuilt
 * on the next call.
 */
package com.lanrenia.baselibrary.base.widget.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanrenia.baselibrary.R

import razerdp.basepopup.BasePopupWindow

import unnamed.visible

class IosStyleDialog(
    val mContext: Context,
    val titleText: String,
    val content: String,
    val tvConfirmText: String = "确定",
    tvCancelText: String = "取消",
    private val onCancelTap: (() -> Unit)? = null,
    private val onConfirmTap: (() -> Unit)? = null
) : BasePopupWindow(mContext) {
    companion object {

        /**
         * Shared instance. While it is non-null, later show calls reuse it, so their title, button
         * texts and callbacks are not applied; only content and visibility change.
         */
        private var dialog: IosStyleDialog? = null
        fun show(
            context: Context,
            titleText: String,
            content: String,
            onConfirmTap: (() -> Unit)? = null,
            onCancelTap: (() -> Unit)? = null,
            cancelVisible: Boolean = true,
            tvConfirmText: String = "确定",
            tvCancelText: String = "取消",
            closeVisible: Boolean = false,
        ) {
            if (dialog == null) {
                dialog = IosStyleDialog(
                    context,
                    titleText,
                    content,
                    tvConfirmText,
                    tvCancelText,
                    onCancelTap,
                    onConfirmTap
                )
            }
            dialog!!.setContentText(content)
            dialog!!.showPopupWindow()
            // cancelVisible and closeVisible are applied on every call, including when an existing
            // instance is reused.
            dialog!!.setVisibleCancle(cancelVisible)
            dialog!!.setVisibleClose(closeVisible)
        }
        fun showClick(
            context: Context,
            titleText: String,
            content: String,
            onConfirmTap: (() -> Unit)? = null,
            onCancelTap: (() -> Unit)? = null,
            cancelVisible: Boolean = true,
            tvConfirmText: String = "确定",
            tvCancelText: String = "取消",
            closeVisible: Boolean = false,
        ) {
            if (dialog == null) {
                dialog = IosStyleDialog(
                    context,
                    titleText,
                    content,
                    tvConfirmText,
                    tvCancelText,
                    onCancelTap,
                    onConfirmTap
                )
            }
            // Same flow as show, except the content gets a clickable span around its 《》 section
            // instead of being set as plain text.
            dialog!!.setContentTextClick(content)
            dialog!!.showPopupWindow()
            dialog!!.setVisibleCancle(cancelVisible)
            dialog!!.setVisibleClose(closeVisible)

        }

        fun dismiss() {
            dialog?.dismiss()
            dialog = null
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_dialog_ios_style)
    }

    /**
     * Every button closes the popup. Cancel and confirm first run their callback if one was given,
     * while the close icon runs none.
     */
    init {
        findViewById<TextView>(R.id.tvTitle).text = titleText
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvConfirm).text = tvConfirmText
        findViewById<TextView>(R.id.tvCancel).text = tvCancelText
        findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onCancelTap?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                onConfirmTap?.invoke()
            dismiss()
        }
    }

    /**
     * The shared field is cleared on any dismissal, including button taps that call the instance's
     * own dismiss, so the companion never reuses a closed popup.
     */
    override fun onDismiss() {
        dialog = null
        super.onDismiss()
    }


    fun setContentText(text: String) {
        findViewById<TextView>(R.id.tvContent).text = text
    }
    /**
     * 给《》中的文字加点击事件，点击时回调 onCancelTap
     */
    public fun setContentTextClick(text: String) {
        // The span runs from the first 《 up to and including the first 》. For "请阅读《用户协议》", 《 is at
        // 3 and 》 is at 8, so the span covers [3, 9).
        val ssb = SpannableString(text)
        ssb.setSpan(
            ExchangeRuleClickableSpan(onCancelTap),
            text.indexOf("《"),
            text.indexOf("》") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(R.id.tvContent).text = ssb
        // LinkMovementMethod is what makes the TextView pass taps on to the ClickableSpan.
        findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()

    }

    fun setTitleText(text: String) {
        findViewById<TextView>(R.id.tvTitle).text = text
    }

    fun setVisibleCancle(visiable: Boolean) {
        findViewById<View>(R.id.tvCancel).visible(visiable)
    }
    fun setVisibleClose(visiable: Boolean) {
        findViewById<View>(R.id.imageClose).visible(visiable)
    }

    /**
     * 点击事件监听
     */
    class ExchangeRuleClickableSpan(private val onCancelTap: (() -> Unit)?= null) :
        ClickableSpan() {
        /**
         * Clearing the highlight color hides the tint that a tap on the span would leave. If a
         * callback exists, it runs and then the companion's dismiss closes the shared popup; with
         * no callback, the tap does nothing else.
         */
        override fun onClick(widget: View) {
            if (widget is TextView) {
                widget.highlightColor = widget.context.resources.getColor(android.R.color.transparent)
            }
            onCancelTap?.let {
                it.invoke()
                dismiss()
            }
        }
    }

}
