/*
 * Shows a popup for confirming an exam booking for one or more students and turns the user's picks
 * into a StudentScheduleExamRequest. The init block finds the views of layout_exam_confirm and
 * sets click listeners. Those listeners share local variables: picked ids, the sprint date, the
 * sprint period and the option lists that later pickers read. A few steps must come in order: the
 * exam date before the sprint date, and the sprint field before its period. On confirm, the picks
 * are read back from the views and those variables, and the request goes to the caller's callback.
 */
package com.lanrenia.module_home.widget

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import cc.shinichi.library.tool.ui.ToastUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.liangmutian.mypicker.DatePickerDialog
import com.example.liangmutian.mypicker.DateUtil
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.exam.PlaceListResult
import com.torridex.xjy.lib_net.model.exam.ScheduleExamData
import com.torridex.xjy.lib_net.model.exam.StudentScheduleExamRequest
import com.torridex.xjy.utils.ext.show
import com.lanrenia.module_home.R
import com.torridex.xjy.utils.TimeUtil
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import razerdp.basepopup.BasePopupWindow

/**
 * The data keys are student ids and must parse as Long on confirm. For subjects ending in "1" or
 * "4", only the exam date and session are collected.
 */
class ExamConfirmPop(
    fragment: Fragment,
    data: HashMap<String, ScheduleExamData>,
    subject: String,
    placeListResult: PlaceListResult? = null,
    callBack: (StudentScheduleExamRequest) -> Unit = {},
) : BasePopupWindow(fragment) {

    // These hold today's date with a 1-based month and are set near the end of init. Listeners
    // only run after init, so every date dialog opens with today preselected.
    private var mSelectYear = 0
    private var mSelectMonth = 0
    private var mSelectDay = 0

    init {
        val tvStudentName = findViewById<TextView>(R.id.tvStudentName)
        val tvSession = findViewById<TextView>(R.id.tvSession)
        val tvSimulationTimes = findViewById<TextView>(R.id.tvSimulationTimes)
        val llTime = findViewById<LinearLayout>(R.id.llTime)
        val tvTime = findViewById<TextView>(R.id.tvTime)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSimulationTime = findViewById<SuperTextView>(R.id.tvSimulationTime)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvSprintTime = findViewById<SuperTextView>(R.id.tvSprintTime)
        val tvSprintTimeSpace = findViewById<SuperTextView>(R.id.tvSprintTimeSpace)
        val tvSprintField = findViewById<SuperTextView>(R.id.tvSprintField)
        val tvStartClassDate = findViewById<SuperTextView>(R.id.tvStartClassDate)
        val tvEarlyDay = findViewById<SuperTextView>(R.id.tvEarlyDay)
        val tvSpaceDay = findViewById<SuperTextView>(R.id.tvSpaceDay)
        val tvClassNum = findViewById<SuperTextView>(R.id.tvClassNum)
        val tvExamPlace = findViewById<SuperTextView>(R.id.tvExamPlace)
        val tvTip = findViewById<TextView>(R.id.tvTip)
        // These locals stay null until a picker sets them, and any that stay null are sent as null
        // in the full request.
        var examPlaceId: Int? = null
        var sprintPlaceId: Int? = null
        var sprintPeriod: String? = null
        // This is null when no place list is given, which hides the exam-place row further down.
        val examPlaceName = placeListResult?.map { it.placeName }

        val entrySet = data.entries
        val iterator = entrySet.iterator()
        var sprintDate: String? = null
        // Calling next() throws if data is empty, so the popup needs at least one entry. Only this
        // first entry's schoolPlaces feed the sprint-field picker, and its studentName is shown
        // when there is a single student.
        val next = iterator.next()
        var sprintTimes = mutableListOf<String>()
        var placeTimes = mutableListOf<String>()
        if (data.size > 1) {
            // With several students, the count is shown in place of a name.
            tvStudentName.text = data.size.toString() + "名"
        } else {
            tvStudentName.text = next.value.studentName
        }
        // The takeWhile test compares strings, which works because dates are zero-padded
        // "yyyy-MM-dd", so text order matches date order. An exam three days after today gives
        // today and the next two days.
        llTime.setOnClickListener {
            // The sprint can take place on any day from today up to the day before the exam.
            showDateDialog(tvTime) { time ->
                sprintTimes = generateSequence(Date()) { TimeUtil.getDateByOffset(it, Calendar.DATE, 1) }
                    .map { TimeUtil.getStringByFormat(it, "yyyy-MM-dd") }.takeWhile { it < time }.toMutableList()
            }
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

        tvSession.setOnClickListener {
            ExamTimesPop(fragment) {
                tvSession.text = it
            }.showPopupWindow()
        }

        // Subjects whose string ends in "1" or "4" hide every simulation and sprint row, leaving
        // the exam date, session and, if shown, the exam place.
        if (subject.endsWith("1") || subject.endsWith("4")) {
            tvSimulationTimes.show(false)
            tvSimulationTime.show(false)
            tvSprintTime.show(false)
            tvSprintTimeSpace.show(false)
            tvSprintField.show(false)
            tvStartClassDate.show(false)
            tvEarlyDay.show(false)
            tvSpaceDay.show(false)
            tvClassNum.show(false)
            tvTip.show(false)
        }

        tvSimulationTimes.setOnClickListener {
            ExamTimesPop(fragment) {
                tvSimulationTimes.text = it
            }.showPopupWindow()
        }

        tvSprintTime.setOnClickListener {
            // The sprint date list comes from the exam date, so an exam date is required first.
            if (tvTime.text.isNullOrEmpty()) {
                ToastUtil.getInstance()._short(context, "请选择考试日期")
                return@setOnClickListener
            }
            // sprintTimes is filled when the exam date is picked; an exam today or earlier leaves
            // no day for a sprint, so the picker opens with no options.
            showPicker(sprintTimes, tvSprintTime) {
                // getOrNull leaves sprintDate null when the list was empty and position 0 comes
                // back.
                sprintDate = sprintTimes.getOrNull(it)
            }
        }

        tvSimulationTime.setOnClickListener {
            showDateDialog(tvSimulationTime)
        }


        // Entries with a null id are dropped here, and the sprint-field callback indexes the
        // same filtered list, so picker positions line up with it.
        val validPlaces = next.value.schoolPlaces?.filter { it.id != null }.orEmpty()
        val places = validPlaces.map { it.placeName }
        tvSprintField.setOnClickListener {
            // places is empty when schoolPlaces is null, so the picker opens with no options.
            showPicker(places as MutableList<String>, tvSprintField) {
                // The index matches validPlaces because places was mapped from that same filtered
                // list.
                validPlaces.getOrNull(it)?.let { place ->
                    sprintPlaceId = place.id
                }
                // placeTimes is replaced only when the chosen place has a sprintPeriod list.
                validPlaces.getOrNull(it)?.sprintPeriod?.let { list ->
                    placeTimes = list.toMutableList()
                }
            }
        }

        tvSprintTimeSpace.setOnClickListener {
            // The period list depends on the chosen sprint field, so a field must be picked before
            // a period.
            if (tvSprintField.text.isNullOrEmpty()) {
                ToastUtil.getInstance()._short(context, "请选择冲刺场地")
                return@setOnClickListener
            }

            showPicker(placeTimes, tvSprintTimeSpace) {
                sprintPeriod = placeTimes.getOrNull(it)
            }
        }

        tvStartClassDate.setOnClickListener {
            showDateDialog(tvStartClassDate)
        }

        tvEarlyDay.setOnClickListener {
            // The day-count pickers offer 0 to 9, while the class count below offers 1 to 9. The
            // picked string is sent as-is.
            showPicker(mutableListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), tvEarlyDay)
        }

        tvSpaceDay.setOnClickListener {
            showPicker(mutableListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), tvSpaceDay)
        }

        tvClassNum.setOnClickListener {
            showPicker(mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9"), tvClassNum)
        }

        // The row is visible only when placeListResult is non-null and non-empty.
        tvExamPlace.show(examPlaceName?.isNotEmpty() == true)
        tvExamPlace.setOnClickListener {
            showPicker(examPlaceName as MutableList<String>, tvExamPlace) {
                // examPlaceName was mapped from placeListResult in the same order, so the picker
                // position indexes placeListResult directly.
                examPlaceId = placeListResult!![it].id
            }
        }

        // Calendar.MONTH is 0-based, so adding 1 stores March as 3.
        mSelectYear = Calendar.getInstance().get(Calendar.YEAR)
        mSelectMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        mSelectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        tvConfirm.setOnClickListener {

            // A key that is not a number throws NumberFormatException here.
            val idArray = data.keys.map { it.toLong() }

            // The exam date and session are required for every subject. Other text fields are sent
            // as they stand, empty if never picked.
            if (tvTime.text.isNullOrEmpty()) {
                ToastUtil.getInstance()._long(context, "请选择考试时间")
                return@setOnClickListener
            }

            if (tvSession.text.isNullOrEmpty()) {
                ToastUtil.getInstance()._long(context, "请选择考试场次")
                return@setOnClickListener
            }

            val request = if (subject.endsWith("1") || subject.endsWith("4")) {
                // subjects 1 and 4 only send the session and the exam date
                tvSimulationTimes.show(false)
                tvSimulationTime.show(false)
                StudentScheduleExamRequest(
                    subject,
                    idArray,
                    tvSession.text.toString(),
                    tvTime.text.toString(),
                )
            } else {
                StudentScheduleExamRequest(
                    subject,
                    idArray,
                    tvSession.text.toString(),
                    tvTime.text.toString(),
                    tvSimulationTimes.text.toString(),
                    tvSimulationTime.text.toString(),
                    tvEarlyDay.text.toString(),
                    tvSpaceDay.text.toString(),
                    tvClassNum.text.toString(),
                    tvStartClassDate.text.toString(),
                    examPlaceId,
                    sprintDate,
                    sprintPlaceId,
                    sprintPeriod
                )
            }
            // This listener does not dismiss the popup.
            callBack.invoke(request)
        }
    }

    // Opens a date dialog limited to last year through next year, with today preselected. The
    // picked date is written as zero-padded "yyyy-MM-dd" into view and is also passed to callBack,
    // which the exam-date row uses to build sprintTimes.
    private fun showDateDialog(view: View, callBack: (String) -> Unit = {}) {
        val builder = DatePickerDialog.Builder(context)
        builder.setOnDateSelectedListener(object :
            DatePickerDialog.OnDateSelectedListener {
            override fun onDateSelected(dates: IntArray) {
                // Month and day are padded, so 3 and 7 become "03" and "07", which keeps the
                // string comparison in the exam-date callback correct.
                val time = "${dates[0]}-${
                    getFormatValue(dates[1])
                }-${getFormatValue(dates[2])}"
                // If view is neither type, only the callback receives the date.
                if (view is TextView) {
                    view.text = time
                } else if (view is SuperTextView) {
                    view.text = time
                }
                callBack.invoke(time)
            }

            override fun onCancel() {
            }
        }).setSelectYear(mSelectYear - 1)
            .setSelectMonth(mSelectMonth - 1)
            .setSelectDay(mSelectDay - 1)
        builder.setMaxYear(DateUtil.getYear() + 1)
        builder.setMinYear(DateUtil.getYear() - 1)
        val dialog = builder.create(true)
        dialog.show()
    }

    // Shows a one-level options picker with the first item preselected. On confirm, it writes the
    // chosen item into textview, or an empty string when list is empty, and then passes the
    // position to callBack so the caller can map it to its own data.
    fun showPicker(
        list: MutableList<String>,
        textview: SuperTextView,
        callBack: (Int) -> Unit = {}
    ) {

        val pvOptions = OptionsPickerBuilder(context) { options1: Int, _: Int, _: Int, _: View ->
            //返回的分别是三个级别的选中位置
            val tx = if (!list.isNullOrEmpty()) {
                list[options1]
            } else {
                ""
            }
            textview.text = tx

            callBack.invoke(options1)
        }
            .setTitleText("")
            .setCancelColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_1052f7,
                    null
                )
            )
            .setSubmitColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_1052f7,
                    null
                )
            )
            .setDividerColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_e5e5e5,
                    null
                )
            )
            .setBgColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_ffffff,
                    null
                )
            )
            .setTextColorCenter(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_333333,
                    null
                )
            )
            .setContentTextSize(15)
            .setSelectOptions(0)
            .isDialog(true)
            .build<Any>()
        // toList gives the picker a copy, but the confirm handler reads list itself. Callers that
        // replace their list with a new object do not affect a picker that is already open.
        pvOptions.setPicker(list.toList())
        pvOptions.show()
    }

    // Supplies the content view whose ids the init block looks up with findViewById.
    override fun onCreateContentView(): View {
        val inflate = createPopupById(R.layout.layout_exam_confirm)
        return inflate

    }

    // Pads to two digits: 7 becomes "07" and 12 stays "12".
    private fun getFormatValue(value: Int): String {
        return if (value < 10) {
            "0$value"
        } else "" + value;
    }

}
