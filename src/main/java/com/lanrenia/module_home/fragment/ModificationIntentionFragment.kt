/*
 * Collects a course intention (weekdays, lesson count, time period and an auto-course flag) into
 * the ViewModel's fields, then saves it. Label clicks and picker callbacks write those fields. The
 * confirm button checks them in a fixed order and calls saveCourseIntention. The start-time picker
 * opens the end-time picker, and the period string is only built once both times are chosen or
 * all-day is pressed. The observer leaves the screen when the save result is true.
 */
package com.lanrenia.module_home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import cc.shinichi.library.tool.ui.ToastUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.torridex.widget.library.callback.OnMultiSelectListener
import com.torridex.widget.library.callback.OnSingleSelectListener
import com.torridex.xjy.utils.ext.getLayoutInflater
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.ext.intArrayToString
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.ModificationIntentionVM
import kotlinx.android.synthetic.main.fragment_modification_intention.*
import kotlinx.android.synthetic.main.state_item_textview.view.*
import java.text.SimpleDateFormat
import java.util.Date

class ModificationIntentionFragment : BaseFragment<ModificationIntentionVM>(){

    companion object {
        private const val USER_ID = "userId"
        private const val COURSE_ID = "courseId"
        /**
         * Stores both ids under the keys that initView reads back, then navigates with that
         * bundle.
         */
        fun modificationIntentionFragment(fragment: Fragment, userId: String, courseId: String) {
            val bundle = Bundle().apply {
                putString(USER_ID, userId)
                putString(COURSE_ID,courseId)
            }
            fragment.navigate(R.id.action_fragment_student_timetable_detail_to_fragment_modify_intention, bundle)
        }
    }
     override fun layoutId(): Int{
        return R.layout.fragment_modification_intention
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If an argument is missing, calling toString on the null result stores the text "null"
        // rather than an empty value.
        mViewModel.userId=arguments?.getString(USER_ID).toString()
        mViewModel.courseId=arguments?.getString(COURSE_ID).toString()
        // Labels are added in list order, so a selection position is the list index: 0 is the
        // first weekday label and 6 is the last.
        val weekDay= mutableListOf<String>("一","二","三","四","五","六","日")
        val classHour= mutableListOf<String>("1课时","2课时","3课时","4课时")
        weekDay.forEach {
            entity->
            slWeekDay.addView(getLabel(entity, requireContext()))
        }
        classHour.forEach {
                entity->
            slClassHour.addView(getLabel(entity, requireContext()))
        }
        tvTip.setOnClickListener {
            showPicker()
        }
        slWeekDay.setOnMultiSelectListener(object : OnMultiSelectListener{
            override fun onMultiSelected(view: View?, positionList: ArrayList<Int>?) {
                // Positions 0–5 map to 1–6 and position 6 maps to 0. For example, selecting
                // positions [0, 6] stores "1,0" after joining with commas.
                var dayOfWeek= arrayListOf<Int>()
                positionList!!.forEach {
                    if (it!=6){
                        dayOfWeek.add(it+1)
                    }else{
                        dayOfWeek.add(0)
                    }
                }
                mViewModel.dayOfWeek= dayOfWeek.intArrayToString(",").toString()
            }
        })
        slClassHour.setOnSingleSelectListener(object :OnSingleSelectListener{
            override fun onSelected(view: View?, position: Int, row: Int) {
                // Position 0 becomes 1 lesson, so the value ranges from 1 to 4. The confirm check
                // treats -1 as nothing selected.
                mViewModel.intentionLesson=position+1
            }

        })
        cbIsCoach.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.agreeAutoCourse=if(isChecked) 1 else 0
        }
        tvConfirm.setOnClickListener {
            // Only the first failed check shows a toast, and the save runs only when all three
            // checks pass.
            if (mViewModel.dayOfWeek.isEmpty()){
                ToastUtil.getInstance()._short(context,"请选择周期")
                return@setOnClickListener
            }
            if(mViewModel.intentionLesson==-1){
                ToastUtil.getInstance()._short(context,"请选择课时")
                return@setOnClickListener
            }
            if(mViewModel.intentionPeriod.isEmpty()){
                ToastUtil.getInstance()._short(context,"请选择时段")
                return@setOnClickListener
            }
            mViewModel.saveCourseIntention()
        }
    }
    /**
     * Kept in fields so the click handlers inside the custom layout can call returnData and
     * dismiss on the same picker instance; each show call rebuilds it.
     */
    var pvCustomTimeStart: TimePickerView?= null
    var pvCustomTimeEnd : TimePickerView?= null
    private fun showPicker() {
        pvCustomTimeStart = TimePickerBuilder(requireContext()
        ) { date, v ->
            var time=getTime(date)
            // Saves the start time and chains straight to the end picker, so the period is
            // assembled only in the end picker's callback.
            mViewModel.startTime=time.toString()
            showEndPicker()
            ToastUtil.getInstance()._short(requireContext(), getTime(date))
        }.setLayoutRes(R.layout.pickerview_custom_time
        ) { v ->
            v?.apply {
                val tvSubmit = findViewById<View>(R.id.tvfinish) as TextView?
                tvSubmit?.setOnClickListener {
                    // returnData fires the time-select callback above, which stores the time and
                    // opens the end picker.
                    pvCustomTimeStart?.returnData()
                    pvCustomTimeStart?.dismiss()
                }
            }
            v?.apply {
                val tvSubmit = findViewById<View>(R.id.tvAllDay) as TextView?
                tvSubmit?.setOnClickListener { v ->
                    mViewModel.intentionPeriod="00:00-23:00"
                    pvCustomTimeStart?.dismiss()
                }
            }
            }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .build()
        (pvCustomTimeStart?.findViewById<View>(R.id.ivTip) as TextView).text= context?.resources?.getString(R.string.start_time)
        pvCustomTimeStart?.show()
    }
    private fun showEndPicker() {
        pvCustomTimeEnd = TimePickerBuilder(requireContext()
        ) { date, v ->
            var time=getTime(date)
            mViewModel.endTime=time.toString()
            // For example, a start of 09:00 and an end of 11:30 give "09:00-11:30".
            mViewModel.intentionPeriod=mViewModel.startTime+"-"+mViewModel.endTime
             }.setLayoutRes(R.layout.pickerview_custom_time
        ) { v ->
            v?.apply {
                val tvSubmit = findViewById<View>(R.id.tvfinish) as TextView?
                tvSubmit?.setOnClickListener {
                    pvCustomTimeEnd?.returnData()
                    pvCustomTimeEnd?.dismiss()
                }
            }
            v?.apply {
                val tvSubmit = findViewById<View>(R.id.tvAllDay) as TextView?
                tvSubmit?.setOnClickListener { v ->
                    mViewModel.intentionPeriod="00:00-23:00"
                    pvCustomTimeEnd?.dismiss()
                }
            }
        }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .build()
        (pvCustomTimeEnd?.findViewById<View>(R.id.ivTip) as TextView).text= context?.resources?.getString(R.string.end_time)
        pvCustomTimeEnd?.show()
    }

    private fun getLabel(text: String, context: Context): View? {
        // Inflates without attaching to a parent; the caller adds the view to its label container.
        val inflate = getLayoutInflater(context)?.inflate(R.layout.state_item_textview, null, false)
        inflate?.tvNameTitle?.text = text
        return inflate
    }
    private fun getTime(date: Date): String? { //可根据需要自行截取数据显示
        // Uses 24-hour hours and minutes, so 2:05 PM becomes "14:05", matching the two columns the
        // pickers show.
        val format = SimpleDateFormat("HH:mm")
        return format.format(date)
    }
    override fun initObserver() {
        super.initObserver()
        // This ties the observer to the fragment's lifecycle; a false result keeps the user on
        // this screen.
        mViewModel.isSaveCourseIntention.observe(this){
            if (it){
                navigateUp()
            }
        }
    }
}
