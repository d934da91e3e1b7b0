/*
 * Shows a filing-result popup for one id and student, with the title and visible rows chosen by
 * the type code from the companion constants. The user can pick a date through a separate dialog
 * and type up to 100 characters. Confirming posts the id, the shown date text, the typed text and
 * the type under "recordInfoEventKey". The secondary constructor passes an empty msg, and only
 * type 3 displays msg.
 */
package com.lanrenia.module_home.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.liangmutian.mypicker.DatePickerDialog
import com.example.liangmutian.mypicker.DateUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.xjy.lib_net.model.file.event.PutOnRecordEventBean
import com.lanrenia.module_home.R
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow

/**
 * 类描述    建档Pop
 */
class PutOnRecordPop constructor(
    fragment: Fragment,
    id: String,
    type: Int,
    studentName: String,
    msg: String
) : BasePopupWindow(fragment) {

    /**
     * Delegates with msg set to "", for callers whose type does not display a message.
     */
    constructor( fragment: Fragment, id: String, type: Int,studentName: String) : this(fragment, id, type, studentName,"")

    /**
     * Today's date with a 1-based month. It is shown in tvTime and handed to the date dialog as
     * its starting selection.
     */
    private var mSelectYear = 0
    private var mSelectMonth = 0
    private var mSelectDay = 0

    init {
        val title = findViewById<TextView>(R.id.tvPopTitle)
        val cancel = findViewById<TextView>(R.id.tvCancel)
        val confirm = findViewById<TextView>(R.id.tvConfirm)
        val tvStudentName = findViewById<TextView>(R.id.tvStudentName)
        val llTime = findViewById<LinearLayout>(R.id.llTime)
        val etQuestionCommentContent =
            findViewById<EditText>(R.id.et_question_comment_content)
        val tvQuestionCommentInputNum =
            findViewById<TextView>(R.id.tv_question_comment_input_num)
        val tvTime = findViewById<TextView>(R.id.tvTime)
        val llStudentName = findViewById<LinearLayout>(R.id.llStudentName)
        val spline = findViewById<View>(R.id.spline)
        val llErrorMsg = findViewById<LinearLayout>(R.id.llErrorMsg)

        mSelectYear = Calendar.getInstance().get(Calendar.YEAR)
        mSelectMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        mSelectDay = Calendar.getInstance().get(Calendar.DATE)
        // This text is not zero-padded, so month 3 and day 5 give "-3-5". A date chosen in the
        // dialog is padded through getFormatValue instead.
        tvTime.text = mSelectYear.toString() + "-" + mSelectMonth + "-" + mSelectDay

        tvStudentName.text = studentName

        // Only type 2 (PUT_ON_RECORD_ERROR) shows the error row, and type 3 hides it again below.
        // A type outside the three codes keeps the layout's default title.
        llErrorMsg.visibility = if (type == 2) View.VISIBLE else View.GONE
        when(type) {
            PUT_ON_RECORD_SUCCESS -> {
                title.text = "建档成功"
            }
            PUT_ON_RECORD_ERROR -> {
                title.text = "建档失败"
            }
            // Type 3 strips the form down to the message text, hiding the name, date, error row,
            // divider and confirm button, so only cancel remains.
            PUT_ON_RECORD_SHOW_ERROR -> {
                title.text = "失败原因"
                llStudentName.visibility = View.GONE
                llErrorMsg.visibility = View.GONE
                llTime.visibility = View.GONE
                spline.visibility = View.GONE
                confirm.visibility = View.GONE

                val tvMsg = findViewById<TextView>(R.id.tvMsg)

                tvMsg.visibility = View.VISIBLE
                tvMsg.text = msg
            }
        }



        etQuestionCommentContent.addTextChangedListener(object : TextWatcher {
            /**
             * 内容变化监听
             */
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // A 105-character paste is cut to its first 100 characters and the cursor goes to
                // the end. setText fires this listener again with length 100, which takes the else
                // branch and updates the counter.
                if (charSequence.length > 100) {
                    val substring = charSequence.toString().substring(0, 100)
                    etQuestionCommentContent.setText(substring)
                    etQuestionCommentContent.setSelection(100)
                } else {
                    val inputNum = charSequence.length.toString() + "/100"
                    tvQuestionCommentInputNum.text = inputNum
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // The chosen date only replaces tvTime's text; the mSelect fields keep today's values.
        llTime.setOnClickListener {
            showDateDialog(tvTime)
        }

        cancel.setOnClickListener {
            dismiss()
        }

        // Sends tvTime's text exactly as shown, so the date stays unpadded if the user never
        // opened the dialog.
        confirm.setOnClickListener {
            LiveEventBus.get("recordInfoEventKey", PutOnRecordEventBean::class.java).post(
                PutOnRecordEventBean(
                    id,
                    tvTime.text.toString(),
                    etQuestionCommentContent.text.toString(),
                    type
                )
            )
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_put_on_record)
    }


    /**
     * Allows years from one below to one above DateUtil.getYear() and preselects from the mSelect
     * fields, each reduced by one. A chosen date is written to tvTime as year-MM-dd, and cancel
     * leaves tvTime unchanged.
     */
    private fun showDateDialog(tvTime: TextView) {
        val builder = DatePickerDialog.Builder(context)
        builder.setOnDateSelectedListener(object : DatePickerDialog.OnDateSelectedListener {
            override fun onDateSelected(date :IntArray) {
                tvTime.text =
                    date[0].toString() + "-" + getFormatValue(date[1]) + "-" + getFormatValue(date[2])
            }

            override fun onCancel() {}
        })
            .setSelectYear(mSelectYear - 1)
            .setSelectMonth(mSelectMonth - 1)
            .setSelectDay(mSelectDay - 1)
        builder.setMaxYear(DateUtil.getYear()+1)
        builder.setMinYear(DateUtil.getYear()-1)
        val datePickerDialog = builder.create(true)
        datePickerDialog.show()
    }

    /**
     * Left-pads single digits with a zero: 7 gives "07" and 12 gives "12".
     */
    private fun getFormatValue(value: Int): String {
        return if (value < 10) "0$value" else "" + value
    }


    companion object{
        /**
         * Type codes passed to the constructor and returned unchanged in PutOnRecordEventBean.
         */
        const val PUT_ON_RECORD_SUCCESS:Int=1
        const val PUT_ON_RECORD_ERROR:Int=2
        const val PUT_ON_RECORD_SHOW_ERROR:Int=3
    }
}
