/*
 * Shows a filterable, paged list of student courses. Once the view model reports the school's
 * class types, initView builds three drop-down filters (a fixed code list, the class types and a
 * two-entry subject list) and wires the refresh, load-more and search controls. Each filter choice
 * writes a field on mViewModel and then goes through updateTabItems, which closes the menu and
 * starts a refresh. Every refresh reloads the first page with the current search text. Results are
 * drawn by StudentTimetableListObserver, which reaches back into this fragment's views.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torridex.xjy.lib_net.model.IntStringModle
import com.torridex.xjy.utils.ext.getSubject2
import com.lanrenia.baselibrary.base.adapter.DropListAdapter
import com.lanrenia.baselibrary.base.adapter.DropListAdapter2
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.StudentTimetableVM
import kotlinx.android.synthetic.main.fragment_student_timetable.*
import kotlinx.android.synthetic.main.fragment_student_timetable_content.*

class StudentTimetableFragment : BaseFragment<StudentTimetableVM>() {
    override fun layoutId(): Int = R.layout.fragment_student_timetable

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initObserver() {
        super.initObserver()
        // The class-type query starts before the observer is attached. The menu is built only
        // after its result arrives, because the second filter's entries come from that result.
        mViewModel.queryClassTypeBySchool()
        // Runs on every emission. Each one rebuilds the drop-down menu, re-registers the listeners
        // and adds another observer at 113, then asks again for the first page.
        mViewModel.classTypeBySchoolIdResult.observe(this, Observer {
            initView()
            mViewModel.listStudentCoursesPage(isRefresh = true, keyWord = etSearch.text.toString())
        })
    }

    // This overload does the real setup. The lifecycle initView(savedInstanceState) above is left
    // empty.
    fun initView() {
        val dropDownListView = RecyclerView(requireContext())
        dropDownListView.layoutManager = LinearLayoutManager(context)

        val syndromeTypeAdapter = DropListAdapter(arrayListOf(
            "不限", "C1", "C2", "C3", "C4", "A1", "A2", "A3", "B1", "B2", "D", "E", "F", "M", "N", "P"
        )) {
            // Picking the leading entry sets syndromeType to an empty string. Any other code is
            // stored exactly as shown.
            if (it == "不限") {
                mViewModel.syndromeType = ""
            } else {
                mViewModel.syndromeType = it
            }
            updateTabItems(it)
        }

        dropDownListView.adapter = syndromeTypeAdapter


        val dropDownListView1 = RecyclerView(requireContext())
        dropDownListView1.layoutManager = LinearLayoutManager(context)

        // The leading entry carries -1. Each class type carries its position in the result list so
        // the click handler can index back into that list. For example, two class types give the
        // entries -1, 0 and 1.
        val list = arrayListOf(IntStringModle("不限", -1))
        mViewModel.classTypeBySchoolIdResult.value?.forEachIndexed { index, classTypeByShoolIdModel ->
            list.add(IntStringModle(classTypeByShoolIdModel.classTypeName, index))
        }

        val classAdapter = DropListAdapter2(list) {
            // The leading entry is matched by its text, not by its -1. That keeps -1 from ever
            // reaching the list index below.
            if (it.string == "不限") {
                mViewModel.classTypeId = ""
            } else {
                // Choosing the entry with int 1 sets classTypeId to the id of the second class
                // type in the result.
                mViewModel.classTypeId = mViewModel.classTypeBySchoolIdResult.value!![it.int].id.toString()
            }
            updateTabItems(it.string)
        }

        dropDownListView1.adapter = classAdapter


        val dropDownListView2 = RecyclerView(requireContext())
        dropDownListView2.layoutManager = LinearLayoutManager(context)

        val subjectAdapter = DropListAdapter(arrayListOf(
            "科二", "科三")){
            // The subject label is turned into the view model's subject value by getSubject2.
            mViewModel.subject = it.getSubject2()
            updateTabItems(it)
        }

        dropDownListView2.adapter = subjectAdapter

        val popupViews: ArrayList<View> = arrayListOf(
            dropDownListView,
            dropDownListView1,
            dropDownListView2)
        val mContentView: View =
            layoutInflater.inflate(R.layout.fragment_student_timetable_content, null)

        dropMenuLayout.setTabClickable(true)
        // The tab titles line up by position with popupViews. The third title is derived from the
        // view model's current subject.
        dropMenuLayout.setDropDownMenu(
            arrayListOf("证型", "班型", mViewModel.subject.getSubjectCh()), popupViews, mContentView)
        dropMenuLayout.setTabClickable(true)

        refreshLayout.setOnRefreshListener {
            mViewModel.listStudentCoursesPage(isRefresh = true, keyWord = etSearch.text.toString())
        }

        // Loading more pages keeps the view model's default for the first argument
        refreshLayout.setOnLoadMoreListener {
            // Without isRefresh = true, loading more pages keeps the view model's default for
            // that argument.
            mViewModel.listStudentCoursesPage(keyWord = etSearch.text.toString())
        }

        mViewModel.listStudentCoursesPage.observe(this, StudentTimetableListObserver(this))

        // Only the IME search action triggers a refresh. Returning false leaves the event
        // unconsumed for every action.
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, event: KeyEvent?): Boolean {
                when (i) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        refreshLayout.autoRefresh()
                    }
                }
                return false
            }
        })

        tvSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                refreshLayout.autoRefresh()
            }
        })
    }

    // Puts the chosen label on the tab and closes the menu. It relies on autoRefresh running the
    // refresh listener set in initView, so the list reloads from page one with the new filter.
    fun updateTabItems(s: String) {
        dropMenuLayout.setTabText(s)
        dropMenuLayout.closeMenu()
        refreshLayout.autoRefresh()
    }
}
