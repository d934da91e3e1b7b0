/*
 * Shows a date-picking popup whose year, month and day fields start at today and follow every
 * change in the DatePicker, with the month kept 1-based. Confirming posts these values, joined by
 * dots, as a DatePickerEvent under the "datePick" key and then closes. Cancelling only closes.
 */
package com.lanrenia.module_home.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.xjy.lib_net.model.schedule.DatePickerEvent
import com.torridex.xjy.utils.TimeUtil
import com.lanrenia.module_home.R
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow

/**
 * 类描述    练习日期选择Pop
 */
class DatePickerPop(context: Context) : BasePopupWindow(context) {

    /**
     * The month is stored 1-based, so March is 3. This matches both the hyphen string given to
     * TimeUtil.gettime and the dot string posted on confirm.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    init {
        val dpDate = findViewById<DatePicker>(R.id.dpDate)
        year = Calendar.getInstance().get(Calendar.YEAR)
        month = Calendar.getInstance().get(Calendar.MONTH) + 1
        day = Calendar.getInstance().get(Calendar.DATE)

        // 隐藏日期选择器内部布局的第一个子视图
        val views = (dpDate as ViewGroup).getChildAt(0)
        // The casts assume the picker's first child is a LinearLayout; any other internal layout
        // makes this line throw ClassCastException.
        val child = views as LinearLayout
        val child1 = child.getChildAt(0)
        child1.visibility = View.GONE

        dpDate.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
            this.year = year
            this.month = monthOfYear + 1
            this.day = dayOfMonth
        }
        // This string is built before any user change, so it holds today's values. Its result, as
        // a long, becomes the picker's earliest selectable date.
        val time = TimeUtil.gettime("$year-$month-$day")
        dpDate.minDate = time.toLong()

        findViewById<AppCompatTextView>(R.id.tvConfirm).setOnClickListener {
            // Values are not zero-padded, so a change to monthOfYear 0 and dayOfMonth 9 posts as
            // year.1.9.
            LiveEventBus.get("datePick", DatePickerEvent::class.java)
                .post(DatePickerEvent("$year.$month.$day"))
            dismiss()
        }

        findViewById<AppCompatTextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_practice_time)
    }
}
