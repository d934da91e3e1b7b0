/*
 * Handles taps on rows of the student timetable. It reads the tapped item from the fragment's
 * recycler adapter, reached through the owning observer. It opens the detail screen only when both
 * the item's studentId and userId are non-null.
 */
package com.lanrenia.module_home.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanrenia.module_home.adapter.StudentTimeTableAdapter
import kotlinx.android.synthetic.main.fragment_student_timetable.*
import kotlinx.android.synthetic.main.fragment_student_timetable_content.*

class StudentTimetableItemClickListener(val owner: StudentTimetableListObserver): OnItemClickListener {
    // The adapter passed in is not used. The item is read through the fragment's recyclerView
    // adapter cast to StudentTimeTableAdapter.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        owner.outerFragment.apply {
            (recyclerView.adapter as StudentTimeTableAdapter).getItem(position).studentId?.let { studentId ->
                (recyclerView.adapter as StudentTimeTableAdapter).getItem(position).userId?.let {
                    StudentTimeTableDetailFg.studentTimeTableDetailFg(this, studentId,
                        it
                    )
                }

            }
        }
    }
}
