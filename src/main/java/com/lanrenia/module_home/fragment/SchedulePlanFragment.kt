/*
 * Drives a screen that loads recommended schedule plans, lets the user page through them, choose a
 * practice ground and a start date, and submit a pre-schedule. Navigation arguments from
 * navigateToSchedulePlan are copied into SchedulePlanViewModel, which loads the plans and exposes
 * them through tempScheduleList. When schedulePlan emits, a horizontal snapping RecyclerView shows
 * the cycles of the plan at mViewModel.position, with one dot per plan. Paging updates that shared
 * position, which is later read when opening InfoInputFragment and ScheduleFragment. The start
 * date and week selections arrive through LiveEventBus keys rather than callbacks, and a
 * preSchedulePlan emission moves on to ScheduleFragment.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.widget.library.widget.GalleryPageSnapHelper
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.schedule.DatePickerEvent
import com.torridex.xjy.lib_net.model.schedule.ScheduleEvent
import com.torridex.xjy.lib_net.model.schedule.result.Cycle
import com.torridex.xjy.utils.ext.dp2px
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.SchedulePlanAdapter
import com.lanrenia.module_home.viewmodel.SchedulePlanViewModel
import com.lanrenia.module_home.widget.DatePickerPop
import com.lanrenia.module_home.widget.SelectGroundBottomDialog

class SchedulePlanFragment : BaseFragment<SchedulePlanViewModel>() {
    companion object {
        /**
         * Bundle keys written by navigateToSchedulePlan and read back in initView, initObserver
         * and the click listeners, so a renamed key must change on both sides; a TYPE of "1"
         * selects the student-confirmation mode.
         */
        const val PLANID = "planId"
        const val TYPE = "type"
        const val LICENSE_TYPE = "licenseType"
        const val STUDENT_ID = "studentId"
        const val STUDENT_NAME = "studentName"
        const val LESSON_ID = "lessonId"
        const val CLASS_TYPE_ID = "classTypeId"
        const val RULE_ID = "ruleId"

        /**
         * Every value is stored as a String: licenseTypeId goes under CLASS_TYPE_ID and
         * lessonPlanId under LESSON_ID, while studentName and studentId default to empty strings
         * when the caller omits them.
         */
        fun navigateToSchedulePlan(
            fragment: Fragment,
            planId: String,
            actionId: Int,
            type: String,
            licenseType: String,
            licenseTypeId: String,
            lessonPlanId: String,
            ruleId: String,
            studentName: String = "",
            studentId: String = ""
        ) {
            val bundle = Bundle()
            bundle.putString(PLANID, planId)
            bundle.putString(TYPE, type)
            bundle.putString(LICENSE_TYPE, licenseType)
            bundle.putString(STUDENT_ID, studentId)
            bundle.putString(LESSON_ID, lessonPlanId)
            bundle.putString(STUDENT_NAME, studentName)
            bundle.putString(CLASS_TYPE_ID, licenseTypeId)
            bundle.putString(RULE_ID, ruleId)
            fragment.navigate(actionId, bundle)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_schedule_plan
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // getString returns null for a missing key, and calling toString on that null yields
            // the text "null", so the view model fields always receive non-null strings.
            mViewModel.licenseType = it.getString(LICENSE_TYPE).toString()
            mViewModel.classTypeId = it.getString(CLASS_TYPE_ID).toString()
            mViewModel.lessonId = it.getString(LESSON_ID).toString()
            mViewModel.lessonId = it.getString(LESSON_ID).toString()
            mViewModel.studentId = it.getString(STUDENT_ID).toString()
            mViewModel.studentName = it.getString(STUDENT_NAME).toString()
            // In confirmation mode the title and submit button are relabelled, and tvRegister
            // shows the student and license type, is disabled and turns grey, so its click
            // listener does not open InfoInputFragment.
            if (it.getString(TYPE) == "1") {
                requireView().findViewById<AppCompatTextView>(R.id.tvPreSchedule).text =
                    context?.getString(R.string.confirm_class_type)
                requireView().findViewById<TextView>(R.id.tvTitle).text =
                    context?.getString(R.string.confirm_class_title)
                requireView().findViewById<AppCompatTextView>(R.id.tvRegister).text =
                    "${mViewModel.studentName} ${mViewModel.licenseType}"
                requireView().findViewById<AppCompatTextView>(R.id.tvRegister).isEnabled = false
                requireView().findViewById<AppCompatTextView>(R.id.tvRegister)
                    .setTextColor(ResourcesCompat.getColor(resources, R.color.color_828282, null))
            }
        }

        //如果排课的List不为空
        if (mViewModel.tempScheduleList.isNullOrEmpty().not()) {
            // Runs only when tempScheduleList already holds plans at this point; the list is then
            // rebuilt at the stored position and cyclePosition instead of waiting for
            // schedulePlan, and the plan at that position must have a non-null cycleList.
            requireView().findViewById<RecyclerView>(R.id.rvCycle).layoutManager =
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
            requireView().findViewById<RecyclerView>(R.id.rvCycle).adapter = SchedulePlanAdapter(
                mViewModel.tempScheduleList,
                mViewModel.tempScheduleList[mViewModel.position].cycleList as MutableList<Cycle>,
                mViewModel.tempScheduleList[mViewModel.position].cycleList!!.size,
                mViewModel.cyclePosition,
                requireView().findViewById<RecyclerView>(R.id.rvCycle)
            )
            initIndicator(mViewModel.tempScheduleList.size)
        }

        //练车场地
        mViewModel.placeName.observe(this) {
            requireView().findViewById<SuperTextView>(R.id.tvPracticeArea).text = it
        }
        //开训时间
        mViewModel.timeOfPlan.observe(this) {
            requireView().findViewById<SuperTextView>(R.id.tvPracticeTime).text = it
        }

        initListener()
    }

    private fun initListener() {
        /**
         * 返回按钮
         */
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            this@SchedulePlanFragment.navigateUp()
        }

        /**
         * 练车地点弹窗
         */
        requireView().findViewById<SuperTextView>(R.id.tvPracticeArea).setOnClickListener {
            // The dialog reports back through onSure, which stores placeType as a string and
            // pushes the name into the placeName LiveData.
            val dialog = SelectGroundBottomDialog.newInstance()
            dialog.setOnSureListener(object : SelectGroundBottomDialog.OnSureClickListener {
                override fun onSure(placeType: Int, placeName: String?) {
                    //场地类型
                    mViewModel.placeType = placeType.toString()
                    //场地名字
                    mViewModel.placeName.value = placeName
                }

            })

            dialog.show(childFragmentManager, "SelectGroundBottomDialog")
        }

        /**
         * 预排课
         */
        requireView().findViewById<AppCompatTextView>(R.id.tvPreSchedule).setOnClickListener {
            // The start time is checked through the displayed text, which only the datePick event
            // and the timeOfPlan observer fill; on submit, TYPE is parsed with toInt, which throws
            // NumberFormatException if the key was missing ("null") or not numeric.
            if (requireView().findViewById<SuperTextView>(R.id.tvPracticeTime).text.isNullOrEmpty()) {
                ToastUtil.getInstance()._short(context, "请选择开训时间");
            } else {
                /**
                 * 预排课
                 */
                mViewModel.uploadSchedulePlan(arguments?.getString(TYPE).toString().toInt())
            }
        }

        /**
         * 选择开训时间
         */
        requireView().findViewById<SuperTextView>(R.id.tvPracticeTime).setOnClickListener {
            // The chosen date is not returned here; it arrives as a DatePickerEvent on the
            // "datePick" bus key observed in initObserver.
            DatePickerPop(requireContext()).showPopupWindow()
        }

        /**
         * 补充信息
         */
        requireView().findViewById<AppCompatTextView>(R.id.tvRegister).setOnClickListener {
            // Passes the plan currently shown (mViewModel.position) together with the raw
            // LESSON_ID and PLANID arguments.
            InfoInputFragment.navigateInfoInputFragment(
                this@SchedulePlanFragment,
                R.id.navigation_to_infoInputFragment,
                mViewModel.tempScheduleList[mViewModel.position],
                arguments?.getString(LESSON_ID).toString(),
                arguments?.getString(PLANID).toString(),
            )
        }
    }

    /**
     * 指示器
     */
    private fun initIndicator(maxPosition: Int) {
        // Clearing the old dots first keeps repeated calls, one per schedulePlan emission, from
        // stacking indicators.
        requireView().findViewById<LinearLayout>(R.id.llScheduleIndicator).removeAllViews()
        for (position in 0 until maxPosition) {
            val parentLL = View(context)
            // Only the dot matching mViewModel.position starts enabled, so the indicator agrees
            // with the page shown after a rebuild.
            parentLL.setBackgroundResource(R.drawable.indicator)
            //设置初始值
            parentLL.isEnabled = position == mViewModel.position
            //指示器大小，没有context时用20
            val space = context?.dp2px(5) ?: 20
            val layoutParams = LinearLayout.LayoutParams(space, space)

            //如果不是第一张图的情况，将会和前一个图保持一定的距离
            if (position != 0) {
                // This gap is 20 raw pixels, not converted from dp; with three plans, dots 1 and 2
                // get it and dot 0 does not.
                layoutParams.leftMargin = 20
            }
            requireView().findViewById<LinearLayout>(R.id.llScheduleIndicator)
                .addView(parentLL, layoutParams)
        }

        val mSnapHelper = GalleryPageSnapHelper()
        // Clearing the previous fling listener lets a fresh snap helper attach each time
        // initIndicator runs again on the same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rvCycle).onFlingListener = null
        mSnapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvCycle))
        mSnapHelper.setOnPageChangeListener(object : GalleryPageSnapHelper.OnPageChangeListener {
            override fun onScrollPage(oldPosition: Int, position: Int) {
                // A negative page skips switching and keeps the old position, but the loop below
                // still runs; for position -1 no index matches, so every dot is disabled.
                if (position >= 0) {
                    switchPlan(position)
                    mViewModel.position = position
                }

                // Uses the plan count captured when the listener was made, so it indexes the dots
                // created in this same call.
                for (index in 0 until maxPosition) {
                    val childAt =
                        requireView().findViewById<LinearLayout>(R.id.llScheduleIndicator)
                            .getChildAt(index)
                    childAt.isEnabled = index == position
                }
            }

        })
    }

    /**
     * 切换上下的课程
     */
    private fun switchPlan(position: Int) {
        val adapter =
            requireView().findViewById<RecyclerView>(R.id.rvCycle).adapter as SchedulePlanAdapter
        // Reuses the existing adapter and only swaps its cycle list to the selected plan's, so the
        // plan must have a non-null cycleList or the cast fails; notifyDataSetChanged then redraws
        // every item.
        adapter.cycleList = mViewModel.tempScheduleList[position].cycleList as MutableList<Cycle>
        (requireView().findViewById<RecyclerView>(R.id.rvCycle).adapter as SchedulePlanAdapter).notifyDataSetChanged()
    }

    override fun initObserver() {

        arguments?.let {
            // Confirmation mode loads the plan by student id with a second argument of 1,
            // otherwise by plan id; both ids go through toInt and throw on non-numeric text.
            if (it.getString(TYPE) == "1") {
                mViewModel.getClassPlan(
                    it.getString(STUDENT_ID).toString().toInt(), 1
                )
            } else {
                mViewModel.getClassPlan(it.getString(PLANID).toString().toInt())
            }
        }

        mViewModel.schedulePlan.observe(this) {
            //推荐排课
            requireView().findViewById<RecyclerView>(R.id.rvCycle).layoutManager =
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
            // Each new result resets paging to the first plan, and reading index 0 requires
            // tempScheduleList to be non-empty with a non-null first cycleList.
            mViewModel.position = 0
            requireView().findViewById<RecyclerView>(R.id.rvCycle).adapter = SchedulePlanAdapter(
                mViewModel.tempScheduleList,
                mViewModel.tempScheduleList[0].cycleList as MutableList<Cycle>,
                mViewModel.tempScheduleList[0].cycleList!!.size,
                mViewModel.cyclePosition,
                requireView().findViewById<RecyclerView>(R.id.rvCycle)
            )

            initIndicator(mViewModel.tempScheduleList.size)
        }

        //预排课
        mViewModel.preSchedulePlan.observe(this) {

            // Hands over the plan at the current page, the displayed ground text, the emitted
            // pre-schedule value, the formatted start date and the first entry of cyclePosition,
            // plus the raw argument strings.
            ScheduleFragment.startScheduleFragment(
                this@SchedulePlanFragment,
                mViewModel.tempScheduleList[mViewModel.position],
                requireView().findViewById<SuperTextView>(R.id.tvPracticeArea).text.toString(),
                mViewModel.studentName,
                arguments?.getString(LICENSE_TYPE).toString(),
                arguments?.getString(TYPE).toString(),
                it,
                arguments?.getString(PLANID).toString(),
                arguments?.getString(LESSON_ID).toString(),
                mViewModel.timeOfPlanFormat,
                arguments?.getString(CLASS_TYPE_ID).toString(),
                arguments?.getString(RULE_ID).toString(),
                mViewModel.studentId,
                mViewModel.cyclePosition[0]
            )
        }

        //注册排课页面数据得到改变
        LiveEventBus.get("eventKey", ScheduleEvent::class.java)
            .observe(this) {
                // Targets the week list of one period in the current plan; every week is marked
                // changed, and an empty indexList unchecks all of them. Otherwise each week is
                // tested against map[index] for each index, stopping at the first match; with
                // indexList [0, 2], map[0] = 1 and map[2] = 3, a week with dayOfWeek 3 ends
                // checked and one with 5 ends unchecked.
                mViewModel.tempScheduleList[mViewModel.position].cycleList?.get(it.cycleIndex)?.periodList?.get(it.periodIndex)?.weekList?.forEach { week ->
                    week.isChanged = 1
                    if (it.indexList.isNullOrEmpty()) week.checked = false
                    else for (index in it.indexList) {
                        week.checked = week.dayOfWeek == mViewModel.map[index]
                        if (week.dayOfWeek == mViewModel.map[index]) break
                    }
                }
            }

        //时间选择
        LiveEventBus.get("datePick", DatePickerEvent::class.java)
            .observe(this) {
                // The text is set directly, and timeOfPlan is updated too, whose observer writes
                // the same string again and keeps the view model's value in step.
                requireView().findViewById<SuperTextView>(R.id.tvPracticeTime).text =
                    it.dateString
                mViewModel.timeOfPlan.value = it.dateString
            }

        // Error messages from the view model are shown as short toasts.
        mViewModel.baseErrorTip.observe(this, Observer { message ->
            ToastUtil.getInstance()._short(requireContext(), message)
        })
    }
}
