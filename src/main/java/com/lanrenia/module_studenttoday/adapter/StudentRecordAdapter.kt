/*
 * Supplies one StudentRecordFg page per title to a ViewPager2. The titles list fixes the page
 * count, while studentId and studentName are passed unchanged to every page.
 */
package com.lanrenia.module_studenttoday.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanrenia.module_studenttoday.fragment.StudentRecordFg

/**
 * 学员培训记录viewpager适配器
 */
class StudentRecordAdapter(
    val titles: List<String>,
    val studentId: Int,
    val studentName: String,
    fragment: Fragment,
) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Positions are zero-based but the fragment receives position + 1, so the first tab gets
        // 1.
        return StudentRecordFg.newInstance(position + 1, studentId, studentName)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Both overrides defer to FragmentStateAdapter's position-based ids.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)
    }
}
