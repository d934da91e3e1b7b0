/*
 * Popup reporting the result of an information submission. The flag picks between the layout as
 * inflated and a failure mode that shows the cancel button, the separator, failure text and a
 * failure icon. Each button posts an IntentEvent on the "eventKey" LiveEventBus channel and closes
 * the popup.
 */
package com.lanrenia.module_home

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.intent.IntentEvent

import razerdp.basepopup.BasePopupWindow

class InputStatePop(context: Context, flag:String) : BasePopupWindow(context) {
    companion object{
        const val SUCCESS = "success"
        const val FAIL = "fail"
        const val ELSE = "else"
    }
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_input_state)
    }
    init {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val spline = findViewById<View>(R.id.spline)
        val ivIcon = findViewById<AppCompatImageView>(R.id.ivIcon)
        val tvTip = findViewById<SuperTextView>(R.id.tvTip)
        // Only FAIL changes the views; SUCCESS, ELSE or any other flag leaves the layout as
        // inflated.
        if (flag == FAIL){
            tvCancel.visibility = View.VISIBLE
            spline.visibility = View.VISIBLE
            tvTip.text = "信息提交失败"
            tvTip.setExtText("请重试")
            tvConfirm.text = "重新提交"
            ivIcon.setImageResource(R.mipmap.icon_failed)
        }
        tvCancel.setOnClickListener {
            LiveEventBus.get("eventKey", IntentEvent::class.java).post(IntentEvent(FAIL))
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // In failure mode, confirm means retry and posts SUCCESS. In any other mode it posts
            // ELSE, while cancel always posts FAIL.
            if (flag == FAIL){
                LiveEventBus.get("eventKey", IntentEvent::class.java).post(IntentEvent(SUCCESS))

            }else {
                LiveEventBus.get("eventKey", IntentEvent::class.java).post(IntentEvent(ELSE))

            }
            dismiss()
        }
    }
}
