/*
 * Sets up the task home screen: a pager of the view model's fragments, kept in step with three
 * text tabs, plus a search button. Selecting a tab moves the pager. A page change records the
 * position in the view model and selects the matching tab. The two-way link stops there, because
 * selecting the tab that is already selected only reports onTabReselected, which does nothing
 * here.
 */
package com.torridex.xjy.module_task.fragment

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.torridex.widget.library.widget.tabLayout.TabLayout
import com.torridex.xjy.module_task.databinding.FragTaskHomeBinding
import com.torridex.xjy.module_task.R
import com.torridex.xjy.module_task.viewmodel.TaskHomeMainVM
import com.lanrenia.baselibrary.base.ext.setDefaultAdapter
import com.lanrenia.baselibrary.base.fragment.BaseFragment

/**
 * 任务管理首页：体检确认、考试任务、毕业确认三页
 */
class TaskHomeFragment : BaseFragment<TaskHomeMainVM>() {

    override fun layoutId(): Int = R.layout.frag_task_home

    override fun initView(savedInstanceState: Bundle?) {
        val binding = FragTaskHomeBinding.bind(requireView())
        binding.titleBar.title = "任务"
        // The view is cached by the base fragment, so pages and tabs are set up only once.
        if (binding.tabLayout.tabCount <= 0) {
            // The cached view keeps its adapter, which must not be handed saved state again.
            binding.viewPager.isSaveEnabled = false
            binding.viewPager.setDefaultAdapter(this, mViewModel.listHomeFrag)
            for (title in listOf("体检确认", "考试任务", "毕业确认")) {
                // The first addTab selects tab 0 before the listener below exists, so that
                // selection does not move the pager.
                binding.tabLayout.addTab(binding.tabLayout.newTab().apply { text = title })
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.viewPager.currentItem = tab!!.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // curPosition follows the page whatever moved it, whether a swipe or a tab
                    // click.
                    mViewModel.curPosition.value = position
                    binding.tabLayout.getTabAt(position)?.select()
                }
            })
        }
        binding.ivSearch.setOnClickListener {
            // With no saved search data the search page opens without filters; otherwise the four
            // saved fields are passed on.
            val data = mViewModel.examSearchData
            if (data == null) {
                TakeExaminerSearchFrag.toTakeExaminerSearchFrag(this)
            } else {
                TakeExaminerSearchFrag.toTakeExaminerSearchFrag(this, data.subject, data.examType, data.licenseType, data.examSession)
            }
        }
    }

    override fun initObserver() {
    }
}
