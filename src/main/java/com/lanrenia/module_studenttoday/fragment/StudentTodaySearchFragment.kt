/*
 * Shows a searchable list of students for one date and lets each row open details, dial, report,
 * change the car, finish early, finish training or add class hours. The search text is only stored
 * in the view model. Every load goes through the refresh layout's listener, which calls
 * getStudentInfo_2, and results come back through the studentInfo LiveData to rebind one reused
 * StudentAdapter. Row actions copy the row's fields into the view model first, then branch on the
 * clicked view id. The adjust and finish LiveData results each trigger autoRefresh and are reset
 * to null, so the list reloads after every change.
 */
package com.lanrenia.module_studenttoday.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.hjq.bar.TitleBar
import com.torridex.xjy.lib_net.model.student.result.Student
import com.torridex.xjy.utils.ext.afterTextChange
import com.torridex.xjy.utils.ext.navigate
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.StudentAdapter
import com.lanrenia.module_studenttoday.viewmodel.StudentTodaySearchViewModel

class StudentTodaySearchFragment : BaseFragment<StudentTodaySearchViewModel>() {

    companion object{
        /**
         * Bundle key shared by the companion launcher and initView, so both sides must use this
         * constant.
         */
        const val DATE_SEARCH="date_search"
        /**
         * Always puts the date under DATE_SEARCH, so with no date given the target receives an
         * empty string rather than a missing key.
         */
        fun startStudentTodaySearchFragment(fragment: Fragment,dateSearch:String = ""){
            val arguments=Bundle()
            arguments.putString(DATE_SEARCH, dateSearch)
            navigate(fragment, R.id.action_fragment_student_today_to_studentTodaySearchFragment,arguments)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_student_today_search

    override fun initView(savedInstanceState: Bundle?) {
        // The view model's dateSearch is overwritten only when the argument exists and is
        // non-null; otherwise it keeps its own value.
        arguments?.let {
            it.getString(DATE_SEARCH)?.let{
                mViewModel.dateSearch=it
            }
        }
        // The listeners call requireView(), so this must run only after the fragment's view
        // exists.
        initListener()
    }

    override fun initData() {
        super.initData()
        // The adapter is created only when none is attached, so a repeated initData keeps the
        // existing adapter and its rows.
        if (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.rvStudentList).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = StudentAdapter(mutableListOf())
            }
        }
        // The empty view is set up before any data arrives, so the list shows the no-data state
        // until the first result.
        EmptyLayout(activity)
            .apply {
                setErrorType(EmptyLayout.NODATA_LIST)
            }.let {
                (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter as StudentAdapter).setEmptyView(it)
            }
        // A null result clears the rows and reinstalls the empty view. A non-null one replaces the
        // rows through setNewInstance on the same adapter, or creates the adapter if none exists
        // yet.
        mViewModel.studentInfo.observe(this) { students ->
            if (students == null) {
                if (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter ==null){
                    requireView().findViewById<RecyclerView>(R.id.rvStudentList).apply {
                        layoutManager = LinearLayoutManager(activity)
                        adapter = StudentAdapter(mutableListOf())
                    }
                }else{
                    (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter as StudentAdapter).setNewInstance(
                        mutableListOf()
                    )
                }
                EmptyLayout(activity)
                    .apply {
                        setErrorType(EmptyLayout.NODATA_LIST)
                    }.let {
                        (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter as StudentAdapter).setEmptyView(it)
                    }
            } else {
                if (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter == null) {
                    requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter =
                        StudentAdapter(students.studentList as MutableList<Student>)
                    requireView().findViewById<RecyclerView>(R.id.rvStudentList).layoutManager =
                        LinearLayoutManager(activity)
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter as StudentAdapter).setNewInstance(
                        students.studentList as MutableList<Student>
                    )
                }
            }
            (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter as StudentAdapter).apply {
                // Registered again on every emission, which replaces the previous listener. The
                // row is looked up by position at click time, so it always matches the current
                // list.
                setOnItemChildClickListener { _, view, position ->
                    val student =
                        (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter as StudentAdapter).getItem(
                            position
                        )
                    // These four fields are written before any branch runs, and each uses !!, so
                    // every clickable row needs all four set.
                    mViewModel.apply {
                        studentId = student.studentId!!
                        courseRecordId = student.courseRecordId!!
                        syndromeType = student.licenseType!!
                        subject = student.subject!!
                    }
                    when (view.id) {
                        R.id.tvDetail -> {
                            // Passes only the student id, converted to a string.
                            StudentDetailFragment.navigateStudentDetailFragment(this@StudentTodaySearchFragment,mViewModel.studentId.toString())
                        }

                        R.id.ivCall -> {
                            // ACTION_DIAL opens the dialer with the number filled in. It does not
                            // place the call itself.
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse(
                                    "tel:" + (requireView().findViewById<RecyclerView>(R.id.rvStudentList).adapter as StudentAdapter).getItem(
                                        position
                                    ).phoneNum
                                )
                            }
                            startActivity(intent)

                        }

                        R.id.tvStudentReport -> {
                            TodayReportFragment.toTodayReportFragment(this@StudentTodaySearchFragment,student)
                        }

                        R.id.tvStudentCarNum -> {
                            // Navigation happens only when the record id is non-null.
                            student.courseRecordId?.let {
                                ModifyCarFragment.toModifyCarFragment(this@StudentTodaySearchFragment,it)
                            }
                        }

                        // Needs two confirmations. The first dialog is dismissed before the second
                        // opens, and only the second calls adjustStudentCourse with 0. Adding
                        // hours uses 1.
                        R.id.tvEarlyFinish -> {
                            // tvEarlyFinish点击事件： 提前完成项目
                            IosStyleDialog.show(requireContext(),
                                "提前完成项目",
                                "代表此项目会提前完成，剩余课时会清除",
                                {
                                    IosStyleDialog.dismiss()
                                    // 再次弹窗
                                    IosStyleDialog.show(requireContext(),
                                        "提前完成",
                                        "确定提前完成吗？",
                                        {
                                            mViewModel.adjustStudentCourse(student.studentId,student.courseRecordId,0)
                                        },null,false,"是","否",false)
                                })

                        }

                        // Confirming calls finishTrain with the whole student. Its result comes
                        // back through the finishTrain observer below.
                        R.id.tvStudentStatus -> {
                            // tvStudentStatus点击事件： 完成培训
                            IosStyleDialog.show(requireContext(),
                                "完成培训",
                                "确定完成培训吗？",
                                {
                                    // 完成培训
                                    mViewModel.finishTrain(student)
                                })

                        }

                        // Confirming opens a picker with the choices "1" to "9". The actual change
                        // happens in showClassPicker's callback.
                        R.id.tvAddClass -> {
                            // tvAddClass点击事件： 加课时
                            IosStyleDialog.show(requireContext(),
                                "增加课时",
                                "是否要增加课时？",
                                {
                                    // 是
                                    // 点击确认时，弹出课时选择框
                                    showClassPicker(mutableListOf("1","2","3","4","5","6","7","8","9"),student)
                                },null,false,"是","否",false)

                        }
                    }
                }
            }
            // Runs after every emission, including null, so the refresh spinner always stops once
            // a load answers.
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).finishRefresh()

        }
        // After an adjustment succeeds, the list reloads. The value is then reset to null, and the
        // null check ignores that reset, so each result reloads only once.
        mViewModel.adjustStudentCourseResult.observe(this) {
            if (it != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
                mViewModel.adjustStudentCourseResult.value = null
            }
        }
        // Each error message is shown once as a toast, then cleared so it is not shown again.
        mViewModel.baseErrorTip.observe(this) {
            if (it != null) {
                ToastUtil.getInstance()._short(context, it)
                mViewModel.baseErrorTip.value=null
            }
        }
        // Works like the adjustment observer: reload, then clear the value so the same result does
        // not refresh twice.
        mViewModel.finishTrain.observe(this){
            if (it!=null){
                requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
                mViewModel.finishTrain.value=null
            }
        }

    }

    private fun initListener() {
        // Only stores the text. Nothing is searched until a refresh runs.
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).afterTextChange {
           mViewModel.searchData = it
        }
        // This is the only place a load starts. The title bar button, the keyboard search action
        // and both result observers all reach it through autoRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).setOnRefreshListener {
            mViewModel.getStudentInfo_2()
        }
        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
        }
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Returning false leaves the editor's default
        // handling in place.
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId==3) {
                requireView().findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoRefresh()
            }
            false
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun initFirst() {
        super.initFirst()
    }

    /**
     * 显示课时选择器
     */
    private fun showClassPicker(classList: List<String>,studentItem: Student) {
        // options1 is the zero-based index of the picked item. With the list "1" to "9", picking
        // "3" gives index 2, and 2+1 sends 3 hours with adjust mode 1.
        OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            mViewModel.adjustStudentCourse(studentItem.studentId,studentItem.courseRecordId,1,options1+1)
        })
            .setTitleText("增加课时")
            .setCancelColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setDividerColor(ResourcesCompat.getColor(resources, R.color.color_e5e5e5, null))
            .setBgColor(ResourcesCompat.getColor(resources, R.color.color_ffffff, null))
            .setTextColorCenter(ResourcesCompat.getColor(resources, R.color.color_333333, null))
            .setContentTextSize(15)
            .setSelectOptions(0)
            .build<String>().apply {
                // Sets a single level of options from a copy of the list.
                setPicker(classList.toList())
                show()
            }

    }
}
