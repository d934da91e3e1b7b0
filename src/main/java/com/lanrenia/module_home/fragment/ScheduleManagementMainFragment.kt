/*
 * Hosts a three-tab schedule management screen. A magic indicator and a ViewPager2 are bound
 * together and the pager is filled with the pending-schedule, student timetable and timetable
 * feedback fragments. A back view pops the navigation stack.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.torridex.widget.library.widget.magicindicator.MagicIndicator
import com.torridex.xjy.support.ext.bindViewPager
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.ext.setDefaultAdapter
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.ScheduleManagementMainVM

class ScheduleManagementMainFragment: BaseFragment<ScheduleManagementMainVM>() {
    override fun layoutId(): Int {
        return R.layout.fragment_schedule_management_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Setup runs only while the pager has no adapter, so a repeated initView on the same view
        // does not bind the indicator or create the child fragments twice. Titles match pages by
        // position, so the title list and the fragment list must keep the same order.
        if (viewPager.adapter == null) {
            //绑定viewPager 与 indicator
            requireView().findViewById<MagicIndicator>(R.id.indicator).bindViewPager(
                viewPager = requireView().findViewById(R.id.viewPager),
                titles = arrayListOf("待排课", "学员课表", "课表反馈"),
                selectedTextColorResId = R.color.color_1052f7
            )

            // Turns off saving and restoring of the pager's own view state, leaving the adapter
            // set just below to supply the pages.
            requireView().findViewById<ViewPager2>(R.id.viewPager).setSaveEnabled(false)

            //设置ViewPager数据
            requireView().findViewById<ViewPager2>(R.id.viewPager).setDefaultAdapter(
                this, mutableListOf(
                    ScheduleStayManagementFragment(),
                    StudentTimetableFragment(),
                    StudentTimetableFeedBackFragment()
                )
            )

            requireView().findViewById<ViewPager2>(R.id.viewPager)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                })
        }

        // This sits outside the guard and runs on every initView call, which is harmless because
        // setting a click listener replaces the previous one.
        requireView().findViewById<AppCompatTextView>(R.id.tvBack).setOnClickListener {
            // 返回上一个目的地
            navigateUp()
        }
    }
}
