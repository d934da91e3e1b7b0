/*
 * Shows one student's timetable detail: the course intention (days per week, preferred time slots,
 * arrival time, weekdays, plan status) and the coming days with their lesson periods. The
 * companion opens this screen with a student id and a user id in the bundle, and initView copies
 * them into the view model and asks it for both data sets. initObserver renders each result as it
 * arrives, so neither part of the screen waits on the other. Tapping a day marks it checked,
 * refreshes the date list and loads that day's periods into the time line.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.utils.ext.callPhone
import com.torridex.xjy.utils.ext.navigate
import com.lanrenia.baselibrary.base.ext.subjectCh
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.TimeLineAdapter
import com.lanrenia.module_home.adapter.TimeTableDateAdapter
import com.lanrenia.module_home.viewmodel.StudentTimeTableDetailVM

class StudentTimeTableDetailFg : BaseFragment<StudentTimeTableDetailVM>() {
    companion object {
        const val STUDENT_ID = "studentId"
        const val USER_ID = "userId"
         /**
          * Packs both ids under STUDENT_ID and USER_ID, then follows the navigation action from
          * the schedule management screen, so it only works when the given fragment sits on that
          * destination.
          */
         fun studentTimeTableDetailFg(
         fragment:Fragment,studentId: String,userId:String
        ) {
            val bundle = Bundle()
            bundle.putString(STUDENT_ID, studentId)
            bundle.putString(USER_ID, userId)
            navigate(
                fragment,
                R.id.action_fragment_schedule_management_main_to_fragment_student_timetable_detail,
                bundle
            )
        }
    }

    override fun layoutId(): Int = R.layout.fragment_student_timetabledetail

    override fun initView(savedInstanceState: Bundle?) {
        // The literal keys equal the values of STUDENT_ID and USER_ID. Calling toString on a
        // missing argument gives the text "null", not a null value.
        mViewModel.studentId.value = arguments?.getString("studentId").toString()
        mViewModel.userId = arguments?.getString("userId").toString()
        mViewModel.getEnrolledCourseIntention()
        mViewModel.getStudentCourseNearFewDays()
    }

    override fun initObserver() {
        super.initObserver()
        // Every emission binds the edit click listener again, so it always passes the id from the
        // latest intention result.
        mViewModel.enrolledCourseIntentionResult.observe(this) {
            // 修改意向
            requireView().findViewById<View>(R.id.tvEdit).setOnClickListener { _ ->
                ModificationIntentionFragment.modificationIntentionFragment(this, mViewModel.userId, it.bean.id.toString())
            }
            // 0: plan closed, 1: plan open
            when (it.planStatus) {
                // A planStatus other than 0 or 1 matches no branch and leaves tvControl as it was.
                0 -> {
                    requireView().findViewById<SuperTextView>(R.id.tvControl).setExtText("已关闭")
                    requireView().findViewById<SuperTextView>(R.id.tvControl)
                        .setExtTextColor(ResourcesCompat.getColor(resources, R.color.color_E23838, null))
                }

                1 -> {
                    requireView().findViewById<SuperTextView>(R.id.tvControl).setExtText("已开启")
                    requireView().findViewById<SuperTextView>(R.id.tvControl)
                        .setExtTextColor(ResourcesCompat.getColor(resources, R.color.blue, null))

                }
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvTimeAll).text =
                "每周可练车：${it.bean.dayNum}天"
            // Each digit maps to a word that contains no digits, so later replacements never touch
            // earlier output; for example "0" becomes "全天" and "1,2" becomes "上午,下午".
            requireView().findViewById<AppCompatTextView>(R.id.tvWantTime).text = "理想时段：${
                it.bean.timeOfDay.replace(
                    "0",
                    "全天"
                ).replace("1", "上午").replace("2", "下午").replace("3", "夜间")
            }"
            requireView().findViewById<AppCompatTextView>(R.id.tvArriveTIme).text =
                "到校时间：${it.bean.disDuration}分钟"
            // Each weekday digit is mapped on its own and any separators pass through unchanged;
            // for example "1,3,0" becomes "一,三,日", with 0 standing for Sunday.
            requireView().findViewById<AppCompatTextView>(R.id.tvWantWeek).text = "意向周几：${
                it.bean.dayOfWeek.replace("1", "一").replace("2", "二").replace("3", "三")
                    .replace("4", "四").replace("5", "五").replace("6", "六").replace("0", "日")
            }"
            // Only the value 1 shows "是" with the confirm icon. Every other value shows "否" with
            // the none icon.
            if (it.bean.anytimeStatus == 1) {
                requireView().findViewById<SuperTextView>(R.id.tvAnyTime).text = "是"
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.confirm_icon,
                    null
                )
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first; the width comes from intrinsicWidth and the height from minimumHeight.
                drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
                requireView().findViewById<SuperTextView>(R.id.tvAnyTime).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            } else {
                requireView().findViewById<SuperTextView>(R.id.tvAnyTime).text = "否"
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.none_icon,
                    null
                )
                drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
                requireView().findViewById<SuperTextView>(R.id.tvAnyTime).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }
        mViewModel.studentCourseNearFewDaysResult.observe(this) {
            requireView().findViewById<AppCompatTextView>(R.id.tvStudentName).text =
                "${it.studentName} 已学"
            requireView().findViewById<TextView>(R.id.tvSyndromeType).text = it.syndromeType
            requireView().findViewById<TextView>(R.id.tvSubject).text = it.subject.subjectCh
            requireView().findViewById<AppCompatTextView>(R.id.tvStudied).text =
                "${it.learnedLessonCount}/"
            requireView().findViewById<AppCompatTextView>(R.id.tvTotal).text =
                "${it.totalLessonCount}课时"
            // If the fragment has no context when tapped, the click does nothing.
            requireView().findViewById<AppCompatImageView>(R.id.tvPhoneNum).setOnClickListener { _ ->
                context?.let { _context ->
                    _context.callPhone(it.phoneNumber)
                }
            }
            // The first result creates the date adapter along with its click handler. Later
            // results only replace its list, so the handler is created once.
            if (requireView().findViewById<RecyclerView>(R.id.rvDateTime).adapter == null) {
                // A tap sets checked only on the tapped index and clears it on all the others,
                // then redraws the whole list. The rvTimes adapter is cast without a check; it is
                // assigned further down in this same call, before any tap can reach this code.
                requireView().findViewById<RecyclerView>(R.id.rvDateTime).adapter =
                    TimeTableDateAdapter(it.detailList.toMutableList()) { position ->
                        it.detailList.forEachIndexed { index, detail ->
                            detail.checked = index == position
                        }
                        (requireView().findViewById<RecyclerView>(R.id.rvDateTime).adapter as TimeTableDateAdapter).notifyDataSetChanged()
                        (requireView().findViewById<RecyclerView>(R.id.rvTimes).adapter as TimeLineAdapter).setNewInstance(
                            it.detailList[position].periods.toMutableList()
                        )
                    }
            } else {
                (requireView().findViewById<RecyclerView>(R.id.rvDateTime).adapter as TimeTableDateAdapter).setList(
                    it.detailList
                )
            }
            // A new empty view is built and attached on every result; the adapter shows it when
            // the date list is empty.
            val mExceptionView = EmptyLayout(requireContext())
            mExceptionView.setErrorType(EmptyLayout.NODATA)
            mExceptionView.setErrorImag(R.mipmap.bg_empty)
            mExceptionView.setErrorMessage("暂无数据")
            (requireView().findViewById<RecyclerView>(R.id.rvDateTime).adapter as TimeTableDateAdapter).setEmptyView(
                mExceptionView
            )
            // An empty list leaves the time line empty and the empty view shown, so the first
            // day is preselected only when data exists.
            it.detailList.firstOrNull()?.checked = true
            // The time line starts with the first day's periods, matching the day preselected
            // above. When there are no days, orEmpty turns the null into an empty list, so the
            // adapter is still created or cleared.
            if (requireView().findViewById<RecyclerView>(R.id.rvTimes).adapter == null) {
                requireView().findViewById<RecyclerView>(R.id.rvTimes).adapter =
                    TimeLineAdapter(it.detailList.firstOrNull()?.periods.orEmpty().toMutableList())
            } else
                (requireView().findViewById<RecyclerView>(R.id.rvTimes).adapter as TimeLineAdapter).setList(
                    it.detailList.firstOrNull()?.periods.orEmpty()
                )
        }
    }
}
