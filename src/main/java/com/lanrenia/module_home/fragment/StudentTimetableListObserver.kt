/*
 * Draws each page of student courses into the fragment's list. The first result creates the
 * adapter. Later results replace the list when the view model is on page 1 and append otherwise,
 * then end the matching refresh or load-more state. After every result it installs an empty view
 * and a click listener that opens details.
 */
package com.lanrenia.module_home.fragment

import androidx.lifecycle.Observer

import com.torridex.xjy.lib_net.model.student.result.ListStudentCoursesPageResult
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.adapter.StudentTimeTableAdapter
import kotlinx.android.synthetic.main.fragment_student_timetable.*
import kotlinx.android.synthetic.main.fragment_student_timetable_content.*

class StudentTimetableListObserver(val outerFragment: StudentTimetableFragment): Observer<ListStudentCoursesPageResult> {
    override fun onChanged(t: ListStudentCoursesPageResult) {
        // The first result only creates the adapter. It does not finish the refresh or set the
        // no-more-data state.
        if (outerFragment.recyclerView.adapter == null) {
            outerFragment.recyclerView.adapter = StudentTimeTableAdapter(t.list.toMutableList())
        } else {
            // The choice between replacing and appending follows the view model's page counter,
            // not any field of the result.
            if (outerFragment.mViewModel.page == 1) {
                (outerFragment.recyclerView.adapter as StudentTimeTableAdapter).setList(t.list)
                outerFragment.refreshLayout.finishRefresh()
            } else {
                (outerFragment.recyclerView.adapter as StudentTimeTableAdapter).addData(t.list)
                outerFragment.refreshLayout.finishLoadMore()
            }
            // Marks the end once currPage reaches totalPage. With currPage 3 and totalPage 3
            // loading stops; with 2 of 3 it stays open.
            outerFragment.refreshLayout.setNoMoreData(!(t.currPage < t.totalPage))
        }
        (outerFragment.recyclerView.adapter as StudentTimeTableAdapter).setEmptyView(EmptyLayout(outerFragment.activity).apply {
            setErrorType(EmptyLayout.NODATA)
        })
        (outerFragment.recyclerView.adapter as StudentTimeTableAdapter).setOnItemClickListener(StudentTimetableItemClickListener(this))
    }
}
