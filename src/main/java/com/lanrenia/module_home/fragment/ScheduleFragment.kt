/*
 * Shows a driving-course schedule preview by copying the navigation arguments into
 * ScheduleViewModel and letting LiveData observers draw the site, the title bar, the action
 * button, the period list and a calendar of colored, labelled day marks. startScheduleFragment
 * writes the bundle under the companion keys that initView reads back, so both must use the same
 * keys and types. The type value sets the flow. With "1", the bottom button calls
 * confirmTimetable, and a true isSuccess pops back to scheduleStayManagementFragment. With "2",
 * the right title opens InfoInputFragment and the bottom button returns to classIntroductionFrag.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import cc.shinichi.library.tool.ui.ToastUtil
import com.haibin.calendarview.Calendar
import com.hjq.bar.OnTitleBarListener
import com.torridex.xjy.lib_net.model.schedule.result.Period
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResultItem
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePrePlanResult
import com.torridex.xjy.utils.DateUtils
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.SelectDateDetailAdapter
import com.lanrenia.module_home.viewmodel.ScheduleViewModel
import kotlinx.android.synthetic.main.fragment_schedule.*
import unnamed.visible

class ScheduleFragment : BaseFragment<ScheduleViewModel>() {

    var subDataMap = HashMap<String, List<String>>()

    override fun layoutId(): Int = R.layout.fragment_schedule

    override fun initView(savedInstanceState: Bundle?) {
        // Only the left (back) action is handled here. Clicks on the right view get their own
        // listener below, so onRightClick is left empty.
        layoutTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                navigateUp()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }

        })

        // Acts only when type is "2". schedulePlanResultItem, lessonPlanId and coursePlanId are
        // force-unwrapped, so a bundle built without them throws a NullPointerException on the
        // click.
        layoutTitle.getRightView()?.setOnClickListener {
            if (mViewModel.type.value == "2") {
                InfoInputFragment.navigateInfoInputFragment(
                    this,
                    R.id.navigation_to_infoInputFragment,
                    mViewModel.schedulePlanResultItem.value!!,
                    mViewModel.lessonPlanId.value!!,
                    mViewModel.coursePlanId.value!!
                )
            }
        }

        reBtn.setOnClickListener {
            navigateUp()
        }
        // For a type other than "1" or "2", the button does nothing. With "1", success is reported
        // later through isSuccess, not here.
        tvClose.setOnClickListener {
            if (mViewModel.type.value == "1") {
                mViewModel.confirmTimetable()
            } else if (mViewModel.type.value == "2") {
                // inclusive is false, so classIntroductionFrag stays on the back stack and becomes
                // the visible destination.
                findNavController().popBackStack(
                    R.id.classIntroductionFrag, false
                )
            }
        }
        // If the fragment has no arguments, the safe calls leave each of these LiveData values
        // null instead of failing.
        mViewModel.schedulePlanResultItem.value =
            arguments?.getParcelable<SchedulePlanResultItem>(SCHEDULE_PALN)
        mViewModel.schoolSite.value = arguments?.getString(SITE)
        mViewModel.studentId.value = arguments?.getString(STUDENT_ID)
        // Bundle.getInt returns 0 for a missing key, so an absent position picks the first cycle
        // below. It is null only when arguments itself is null.
        mViewModel.curCyclePosition.value = arguments?.getInt(CUR_CYCLE_POS)
        mViewModel.studentName.value = arguments?.getString(STUDENT_NAME)
        mViewModel.licenceType.value = arguments?.getString(LICENCE_TYPE)
        mViewModel.type.value = arguments?.getString(TYPE)
        mViewModel.coursePlanId.value = arguments?.getString(COURSE_PLANID)
        mViewModel.lessonPlanId.value = arguments?.getString(LESSON_PLANID)
        mViewModel.planeStartDate.value = arguments?.getString(PLAN_START_DATE)
        mViewModel.classTypeId.value = arguments?.getString(CLASS_TYPEID)
        mViewModel.rulePlanId.value = arguments?.getString(RULE_PLANID)
        mViewModel.scheduleResult.value =
            arguments?.getParcelable<SchedulePrePlanResult>(SCHEDULE_RESULT)
        // Reads the same parcel again and takes one cycle by index. For example, curCyclePosition
        // 1 selects the second element of cycleList. An index outside cycleList throws, and a null
        // position leaves schedulePlan null.
        mViewModel.schedulePlan.value = mViewModel.curCyclePosition.value?.let {
            arguments?.getParcelable<SchedulePlanResultItem>(SCHEDULE_PALN)?.cycleList?.get(it)
        }

    }


    override fun initData() {
        super.initData()
        // Each new plan replaces the adapter outright. periodList is cast to MutableList, so its
        // runtime type must support that cast.
        mViewModel.schedulePlan.observe(this) {
            tvDateDetail.adapter = SelectDateDetailAdapter(it.periodList as MutableList<Period>)
        }

        mViewModel.schoolSite.observe(this) {
            stvSite.setExtText(it)
        }

        mViewModel.licenceType.observe(this) {
            // The right title joins the student name with the licence type. For type "2", the type
            // observer also sets the right title, so the text that remains is whichever of the two
            // observers ran last.
            layoutTitle.setRightTitle("${mViewModel.studentName.value} $it")
        }

        // Button text, right title, screen title and right-title color all come only from this
        // value. A type other than "1" or "2" keeps whatever the layout defines.
        mViewModel.type.observe(this) {
            if (it == "1") {
                tvClose.text = context?.resources?.getString(R.string.confirm)
            } else if (it == "2") {
                tvClose.text = context?.resources?.getString(R.string.re_choice_class_tyoe)
                layoutTitle.setRightTitle("报名")
                layoutTitle.setTitle("预览排课方案")
                layoutTitle.rightView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_1052F8,
                        null
                    )
                )
            }
        }

        // A false value is ignored. Only a true result leaves the screen, popping to
        // scheduleStayManagementFragment and keeping it on the stack.
        mViewModel.isSuccess.observe(this) {
            if (it) {
                findNavController().popBackStack(R.id.scheduleStayManagementFragment, false)
            }
        }
        // The list is treated as date-ordered: the first entry gives the calendar start and the
        // tip's first date, and the last entry gives the end. An empty list hides calendarLayout
        // and returns before any index is read. Each scheduleDate and each parsed part is
        // force-unwrapped, so a missing or unparsable date throws.
        mViewModel.scheduleResult.observe(this) {
            calendarLayout.visible(it.size > 0)
            if (it.isEmpty()) {
                return@observe
            }
            val calendarStartYear =
                DateUtils.getStringDateFormat(it[0].scheduleDate!!, "yyyy")?.toInt()

            val calendarStartMonth =
                DateUtils.getStringDateFormat(it[0].scheduleDate!!, "MM")?.toInt()

            val calendarStartDay =
                DateUtils.getStringDateFormat(it[0].scheduleDate!!, "dd")?.toInt()

            val calendarEndYear =
                DateUtils.getStringDateFormat(it[it.lastIndex].scheduleDate!!, "yyyy")?.toInt()
            val calendarEndMonth =
                DateUtils.getStringDateFormat(it[it.lastIndex].scheduleDate!!, "MM")?.toInt()
            val calendarEndDay =
                DateUtils.getStringDateFormat(it[it.lastIndex].scheduleDate!!, "dd")?.toInt()
            calendarView.setRange(
                calendarStartYear!!,
                calendarStartMonth!!,
                calendarStartDay!!,
                calendarEndYear!!,
                calendarEndMonth!!,
                calendarEndDay!!
            )

            tvTip.text =
                "预计拿证时间:${DateUtils.getStringDateFormat(it[0].scheduleDate!!, "yyyy.MM.dd")}-${
                    DateUtils.getStringDateFormat(it[it.lastIndex].scheduleDate!!, "yyyy.MM.dd")
                }"

            // Keys are the string form of a freshly built Calendar, so all entries for the same
            // year, month and day share one key. A later entry for a date overwrites an earlier
            // one, which makes list order decide which mark a day shows.
            val map =
                HashMap<String, com.haibin.calendarview.Calendar>()
            // date of the last subject "3" exam; subject "4" marks on that date are skipped
            var date = ""
            for ((index, scheBean) in it.withIndex()) {
                val year = DateUtils.getStringDateFormat(scheBean.scheduleDate!!, "yyyy")?.toInt()
                val month = DateUtils.getStringDateFormat(scheBean.scheduleDate!!, "MM")?.toInt()
                val day = DateUtils.getStringDateFormat(scheBean.scheduleDate!!, "dd")?.toInt()

                // Study-type entries (scheduleType 1) get a color per subject and an empty label.
                // Subject "5" uses the finish color.
                if (scheBean.scheduleType == 1) {
                    when (scheBean.subject) {
                        "1" -> {
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_object1, null), ""
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_object1, null), ""
                            )
                        }

                        "2" -> {
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_object2, null), ""
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_object2, null), ""
                            )
                        }

                        "3" -> {
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_object3, null), ""
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_object3, null), ""
                            )
                        }

                        "4" -> {
                            // Skips a subject "4" mark only when a subject "3" exam with the
                            // identical scheduleDate string appeared earlier in the list.
                            // Otherwise the mark would overwrite that exam's entry in the map.
                            if (date != scheBean.scheduleDate) {
                                map[getSchemeCalendar(
                                    year!!, month!!, day!!,
                                    ResourcesCompat.getColor(resources, R.color.color_object4, null),
                                    ""
                                ).toString()] = getSchemeCalendar(
                                    year, month, day,
                                    ResourcesCompat.getColor(resources, R.color.color_object4, null),
                                    ""
                                )
                            }
                        }

                        "5" -> {
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_finish, null), ""
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_finish, null), ""
                            )
                        }

                    }

                }

                // Exam entries (scheduleType 2) carry a text label. Subjects "2" and "3" use the
                // color_mobject colors, while "1" and "4" reuse the study colors. Subject "5" gets
                // a different label and the finish color.
                if (scheBean.scheduleType == 2) {
                    when (scheBean.subject) {
                        "1" -> {
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_object1, null),
                                "考"
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_object1, null),
                                "考"
                            )
                        }

                        "2" -> {
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_mobject2, null),
                                "考"
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_mobject2, null),
                                "考"
                            )
                        }

                        "3" -> {
                            // Recorded before the mark is stored, so every later subject "4" entry
                            // on this exact date is skipped. Only the most recent subject "3" exam
                            // date is remembered.
                            date = scheBean.scheduleDate!!
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_mobject3, null),
                                "考"
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_mobject3, null),
                                "考"
                            )
                        }

                        "4" -> {
                            // Same guard as the study branch, applied to subject "4" exam marks.
                            if (date != scheBean.scheduleDate) {
                                map[getSchemeCalendar(
                                    year!!, month!!, day!!,
                                    ResourcesCompat.getColor(resources, R.color.color_object4, null),
                                    "考"
                                ).toString()] = getSchemeCalendar(
                                    year, month, day,
                                    ResourcesCompat.getColor(resources, R.color.color_object4, null),
                                    "考"
                                )
                            }
                        }

                        "5" -> {
                            map[getSchemeCalendar(
                                year!!, month!!, day!!,
                                ResourcesCompat.getColor(resources, R.color.color_finish, null),
                                "证"
                            ).toString()] = getSchemeCalendar(
                                year, month, day,
                                ResourcesCompat.getColor(resources, R.color.color_finish, null),
                                "证"
                            )
                        }

                    }

                }

                // scheduleType 3 is marked with the finish color and its own label whatever its
                // subject. It can overwrite any earlier mark on the same day.
                if (scheBean.scheduleType == 3) {
                    map[getSchemeCalendar(
                        year!!, month!!, day!!,
                        ResourcesCompat.getColor(resources, R.color.color_finish, null),
                        "拿证"
                    ).toString()] = getSchemeCalendar(
                        year, month, day,
                        ResourcesCompat.getColor(resources, R.color.color_finish, null),
                        "拿证"
                    )
                }

            }
            // Removes marks from a previous emission so that setSchemeDate shows only the current
            // list.
            calendarView.clearSchemeDate()


            val selectDateItemData = ArrayList<String>()

            // Maps the first seven characters of each scheduleDate to the first full date seen
            // with that prefix. For a date written as yyyy-MM-dd, this keeps one date per month.
            // With entries on the 3rd and 20th of one month, the key for that month holds the 3rd.
            val setDateData = HashMap<String, String>()

            for (scheduleItem in it) {
                // The null check keeps the first occurrence of each prefix and ignores later dates
                // in that month. A date shorter than seven characters would throw in substring.
                if (setDateData[scheduleItem.scheduleDate?.substring(0, 7)] == null) {
                    setDateData[scheduleItem.scheduleDate?.substring(0, 7)!!] =
                        scheduleItem.scheduleDate!!
                }
            }

            // HashMap iteration order is undefined, so the collected dates are sorted afterwards.
            // For same-format strings this gives ascending order.
            for (data in setDateData) {
                selectDateItemData.add(data.value)
            }
            selectDateItemData.sort()
            // The one-date-per-month list is passed before the scheme marks are applied.
            calendarView.setDateLists(selectDateItemData)
            calendarView.setSchemeDate(map)

        }
    }

    /**
     * Builds a calendar day carrying a mark color and label. The observer calls it twice per mark,
     * once to build the map key from toString() and once for the stored value. Both calls use the
     * same inputs, so key and value describe the same day.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): com.haibin.calendarview.Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun initObserver() {
        super.initObserver()
        // Shows each error message emitted by the view model as a short toast.
        mViewModel.baseErrorTip.observe(this as LifecycleOwner) {
            ToastUtil.getInstance()._short(context, it)
        }
    }

    /**
     * Argument keys shared by startScheduleFragment and initView. A key changed in one place but
     * not the other makes the read return null, or 0 for the cycle position.
     */
    companion object {
        const val SCHEDULE_PALN = "schedulePlan"
        const val SITE = "site"
        const val STUDENT_NAME = "studentName"
        const val LICENCE_TYPE = "licenceType"
        const val TYPE = "type"
        const val SCHEDULE_RESULT = "scheduleResult"
        const val COURSE_PLANID = "coursePlanId"
        const val LESSON_PLANID = "lessonPlanId"
        const val PLAN_START_DATE = "planeStartDate"
        const val CLASS_TYPEID = "classTypeId"
        const val RULE_PLANID = "rulePlanId"
        const val STUDENT_ID = "studentId"
        const val CUR_CYCLE_POS = "curCyclePosition"

        /**
         * Packs every value under the keys above and navigates with the given fragment's
         * navigation action. curCyclePosition must be a valid index into list.cycleList, because
         * initView indexes that list with it. type should be "1" or "2" for the bottom button to
         * act.
         */
        fun startScheduleFragment(
            fragment: Fragment,
            list: SchedulePlanResultItem,
            site: String,
            studentName: String,
            licenceType: String,
            type: String,
            scheduleResult: SchedulePrePlanResult,
            coursePlanId: String,
            lessonPlanId: String,
            planeStartDate: String,
            classTypeId: String,
            rulePlanId: String,
            studentId: String,
            curCyclePosition: Int
        ) {
            val bundle = Bundle()
            bundle.putParcelable(SCHEDULE_PALN, list)
            bundle.putString(SITE, site)
            bundle.putString(STUDENT_NAME, studentName)
            bundle.putString(LICENCE_TYPE, licenceType)
            bundle.putString(TYPE, type)
            bundle.putParcelable(SCHEDULE_RESULT, scheduleResult)
            bundle.putString(COURSE_PLANID, coursePlanId)
            bundle.putString(LESSON_PLANID, lessonPlanId)
            bundle.putString(PLAN_START_DATE, planeStartDate)
            bundle.putString(CLASS_TYPEID, classTypeId)
            bundle.putString(RULE_PLANID, rulePlanId)
            bundle.putString(STUDENT_ID, studentId)
            bundle.putInt(CUR_CYCLE_POS, curCyclePosition)
            fragment.navigate(R.id.navigation_to_schedule_fragment, bundle)
        }

    }


}
