/*
 * Shows a student list for one day, with a header of class type, subject, student count and
 * used/total lesson counts, all fed by StudentViewModel.studentInfo. Two tabs pick the day: tab 0
 * fetches with an empty dateSearch, and tab 1 fetches with dateNextDay, which is taken from the
 * course date of the last tab-0 result. Each row's buttons open details, dial, edit the car, add
 * lessons or finish early. When an adjustment or finishTrain result arrives, the fragment calls
 * autoRefresh, and the refresh listener then fetches again. initView must run before initData,
 * because the tab listener and the refresh listener are set up in initView.
 */
package com.lanrenia.module_studenttoday.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.tool.ui.ToastUtil

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.torridex.widget.library.widget.tabLayout.TabLayout
import com.torridex.xjy.lib_net.model.student.result.Student
import com.torridex.xjy.utils.TimeUtil
import com.torridex.xjy.utils.ext.navigate
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.StudentAdapter
import com.lanrenia.module_studenttoday.viewmodel.StudentViewModel
import kotlinx.android.synthetic.main.fragment_student_detail_info.*

/**
 * 今日教学学员模块第一层
 **/
class StudentFragment : BaseFragment<StudentViewModel>() {
    // The same layout holds the tabs, the summary header, the pull-to-refresh layout and the
    // RecyclerView.
    override fun layoutId(): Int = R.layout.fragment_student_detail_info


    // When arguments are present, the fragment forwards straight to the destination id stored in
    // them and passes the same bundle on. setPopUpTo with inclusive true also pops
    // navi_student_today off the back stack. Tabs and the tab listener are built only when the
    // TabLayout has no tabs, so they are not added a second time if initView runs again while the
    // tabs still exist.
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val destinationId = it.getInt("key_destination_id");
            findNavController().navigate(destinationId, it, NavOptions.Builder()
                .setPopUpTo(R.id.navi_student_today, true)
                .setEnterAnim(R.anim.slide_in)
                .setExitAnim(R.anim.slide_out)
                .build())
        }




        if(tabLayout.tabCount <= 0) {

            val tabList = listOf<String>(
                "今天",
                "明天"
            );

            for (title: String in tabList) {
                tabLayout.newTab().apply {
                    this.text = title
                }.also { tabLayout.addTab(it) }
            }
            // The saved tab is selected before the listener is added, so restoring the tab does
            // not start a fetch.
            tabLayout.getTabAt(mViewModel.tabPos)?.select()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    mViewModel.tabPos = tab?.position!!
                    // Position 1 is the second tab. If no next-day date is known yet, the list is
                    // cleared, a toast is shown and nothing is fetched. Any other position clears
                    // dateSearch, which means the default day.
                    when(tab?.position){
                        1 ->{
                            if(mViewModel.dateNextDay.isNullOrEmpty()){
                                (rvStudentList.adapter as StudentAdapter).setNewInstance(ArrayList())
                                ToastUtil.getInstance()
                                    ._short(requireContext(), "没有明天的数据")
                                return
                            }
                            mViewModel.dateSearch = mViewModel.dateNextDay
                        }
                        else ->{
                            mViewModel.dateSearch = ""
                        }

                    }
                    // The fetch uses whatever dateSearch was just set to, and its result arrives
                    // through the studentInfo observer in initData.
                    mViewModel.getStudentInfo_2()

                }
            })
        }
        initListener()
    }

    // The adapter is created here only if none exists yet, so the empty view can be attached
    // before the first fetch. The observer that follows then fills the list.
    override fun initData() {
        super.initData()
        if(rvStudentList.adapter == null){
            rvStudentList.layoutManager = LinearLayoutManager(activity)
            rvStudentList.adapter = StudentAdapter(ArrayList())
        }
        val emptyLayout = EmptyLayout(activity)
        emptyLayout.setErrorType(EmptyLayout.NODATA_LIST)
        (rvStudentList.adapter as StudentAdapter).setEmptyView(emptyLayout)
        mViewModel.getStudentInfo_2()
        // The next-day date is only recorded while dateSearch is empty. A tab-1 result therefore
        // never shifts dateNextDay again.
        mViewModel.studentInfo.observe(this){
            // the next day is derived from the course date of a default-day result
            it?.courseDate?.takeIf { mViewModel.dateSearch.isNullOrEmpty() }?.let { courseDate ->
                TimeUtil.getDateByOffset(
                    TimeUtil.getDateByFormat(TimeUtil.formatData2("yyyy-MM-dd", courseDate), "yyyy-MM-dd"),
                    5,
                    1
                )?.let { nextDate ->
                    mViewModel.dateNextDay = TimeUtil.getStringByOffset(nextDate, "yyyy-MM-dd", 5, 0)
                }
            }
            // A null result empties the list and attaches a fresh empty view. The header stays as
            // it was.
            if(it == null){
                if(rvStudentList.adapter == null){
                    rvStudentList.layoutManager = LinearLayoutManager(activity)
                    rvStudentList.adapter = StudentAdapter(ArrayList())
                }else{
                    (rvStudentList.adapter as StudentAdapter).setNewInstance(ArrayList())
                }
                val emptyLayout = EmptyLayout(activity)
                emptyLayout.setErrorType(EmptyLayout.NODATA_LIST)
                (rvStudentList.adapter as StudentAdapter).setEmptyView(emptyLayout)
            }else{
                llSubjectInfo.visibility = View.VISIBLE
                tvClassType.text =  it?.syndromeType
                tvSubject.text = it?.subject?.getSubjectCh()
                // context!! requires the fragment to still be attached when the result is
                // delivered.
                tvStudentNum.text = context!!.resources.getString(R.string.student_num,it.studentCount.toString())
                tvLessonSum.text = context!!.resources.getString(R.string.lesson_num,it.usedTotalCourseCount.toString(),it.totalCourseCount.toString())
                // The adapter is given the result's studentList itself, cast to MutableList,
                // rather than a copy.
                if(rvStudentList.adapter == null){
                    rvStudentList.adapter = StudentAdapter(it.studentList as MutableList<Student>)
                    rvStudentList.layoutManager = LinearLayoutManager(activity)
                }else{
                    (rvStudentList.adapter as StudentAdapter).setNewInstance(it.studentList as MutableList<Student>)
                }

            }
            (rvStudentList.adapter as StudentAdapter).setOnItemChildClickListener(object : OnItemChildClickListener{
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The click listener is replaced on every emission and reads the row from the
                    // adapter by position. All four fields below must be non-null, otherwise any
                    // button click on that row throws before the branch is chosen. syndromeType is
                    // filled from licenseType.
                    val item: Student = (rvStudentList.adapter as StudentAdapter).getItem(position)
                    mViewModel.studentId = item.studentId!!
                    mViewModel.courseRecordId = item.courseRecordId!!
                    mViewModel.syndromeType = item.licenseType!!
                    mViewModel.subject = item.subject!!
                    when(view.id){
                        //查看课程
                        R.id.tvDetail->{
                            // Only the student id, as a string, is passed to the detail screen.
                            StudentDetailFragment.navigateStudentDetailFragment(this@StudentFragment,mViewModel.studentId.toString())
                        }
                        //打电话
                        R.id.ivCall->{
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:${(rvStudentList.adapter as StudentAdapter).getItem(position).phoneNum}");
                            }
                            startActivity(intent)
                        }
                        //车牌
                        R.id.tvStudentCarNum ->{
                            item.courseRecordId?.let {
                                // The course record id is the only key the car-edit screen
                                // receives.
                                ModifyCarFragment.toModifyCarFragment(this@StudentFragment,it)
                            }
                        }
                        //加课
                        R.id.tvAddClass ->{


                            // Confirming with the first button opens a picker offering lesson
                            // counts from 1 to 9.
                            IosStyleDialog.show(
                                requireContext(),
                                "增加课时",
                                "是否要增加课时？",
                                {
                                    showClassPicker(mutableListOf("1","2","3","4","5","6","7","8","9"),item)
                                },
                                null,
                                false,
                                "是",
                                "否",
                                false
                                );
                        }
                        //结束培训
                        R.id.tvEarlyFinish ->{
                            IosStyleDialog.show(
                                requireContext(),
                                "提前完成项目",
                                "代表此项目会提前完成，剩余课时会清除",
                                {
                                    // Early finish needs two confirmations. The first dialog is
                                    // dismissed before the second is shown.
                                    IosStyleDialog.dismiss()
                                    IosStyleDialog.show(requireContext(),
                                        "提前完成",
                                        "确定提前完成吗？",
                                        {
                                            // A third argument of 0 is used here, while adding
                                            // lessons in showClassPicker passes 1 plus a count.
                                            mViewModel.adjustStudentCourse(
                                                item.studentId,item.courseRecordId,0
                                            );
                                        },
                                        null,
                                        false,
                                        "是",
                                        "否",
                                        false
                                    )

                                }
                            );
                        }
                        //教学日志
                        R.id.tvStudentReport ->{
                            TodayReportFragment.toTodayReportFragment(this@StudentFragment,item)
                        }
                    }
                }
            })
            // This runs after every emission, so the spinner stops whether the fetch came from a
            // pull, from autoRefresh or from initData.
            layoutRefresh.finishRefresh()
        }

        mViewModel.coachCarNum.observe(this){
        }
        // A non-null result triggers autoRefresh, which runs the refresh listener and so
        // refetches. The value is then reset to null so that a later observer does not replay the
        // old result. The resulting null emission is ignored by the check.
        mViewModel.adjustStudentCourseResult.observe(this){
            if(it != null){
                layoutRefresh.autoRefresh()
                mViewModel.adjustStudentCourseResult.value = null
            }
        }
        // Each error tip is shown once, then cleared for the same reason.
        mViewModel.baseErrorTip.observe(this){
            it?.let { tip ->
                ToastUtil.getInstance()._short(context,tip)
                mViewModel.baseErrorTip.value = null
            }

        }

        // This works like adjustStudentCourseResult: refresh, then clear.
        mViewModel.finishTrain.observe(this){
            if(it != null){
                layoutRefresh.autoRefresh()
                mViewModel.finishTrain.value = null
            }
        }



    }

    // The search button and the refresh listener both depend on tabPos and dateNextDay, which are
    // set by the tab listener and the studentInfo observer.
    private fun initListener() {
        ivTodayCar.setOnClickListener {
            navigate(R.id.navigation_to_studentCarFragment)
        }

        ivSearch.setOnClickListener {
            // Search on tab 1 needs a known next-day date. Tab 0 opens the search screen without a
            // date, and tab 1 passes dateNextDay.
            if(mViewModel.tabPos == 1){
                if(mViewModel.dateNextDay.isNullOrEmpty()){
                    ToastUtil.getInstance()
                        ._short(requireContext(), "没有明天的数据")
                    return@setOnClickListener
                }
            }
            if(mViewModel.tabPos == 0){
                StudentTodaySearchFragment.startStudentTodaySearchFragment(this@StudentFragment)
            }else{
                StudentTodaySearchFragment.startStudentTodaySearchFragment(this@StudentFragment,mViewModel.dateNextDay!!)
            }

        }
        layoutRefresh.setOnRefreshListener {
            // On tab 1 with no date, finishRefresh is called here directly, because no fetch will
            // run to end the spinner. On tab 1 with a date, dateSearch keeps the value set when
            // the tab was selected. Tab 0 resets it to empty.
            if(mViewModel.tabPos == 1){
                if(mViewModel.dateNextDay.isNullOrEmpty()){
                    (rvStudentList.adapter as StudentAdapter).setNewInstance(ArrayList())
                    ToastUtil.getInstance()
                        ._short(requireContext(), "没有明天的数据")
                    layoutRefresh.finishRefresh()
                    return@setOnRefreshListener
                }
            }else{
                mViewModel.dateSearch = ""
            }
            mViewModel.getStudentInfo_2()
        }
    }

    // This only delegates to the base class.
    override fun initFirst() {
        super.initFirst()
    }
    // options1 is the zero-based index of the chosen row, so adding 1 gives the count, for example
    // index 2 gives 3 for the entry "3". This only holds while data runs "1", "2", and so on in
    // order. setSelectOptions(0) starts the picker on the first entry.
    fun showClassPicker(data: List<String>,item: Student) {
        val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            mViewModel.adjustStudentCourse(item.studentId,item.courseRecordId,1,options1+1)
        })
            .setTitleText("增加课时")
            .setCancelColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setDividerColor(ResourcesCompat.getColor(resources, R.color.color_e5e5e5, null))
            .setBgColor(ResourcesCompat.getColor(resources, R.color.color_ffffff, null))
            .setTextColorCenter(ResourcesCompat.getColor(resources, R.color.color_333333, null))
            .setContentTextSize(15)
            .setSelectOptions(0)
            .build<String>()
        pvOptions.setPicker(data.toList())
        pvOptions.show()
    }

}
