/*
 * Hosts four subject tabs in a ViewPager2 that is bound to a MagicIndicator, and it tracks the
 * selected tab in the view model. This lets the title bar's right button open the exam search
 * screen for that subject. initView wires the button, and initObserver binds the indicator and
 * pager, sets the adapter and registers the page callback that updates curPage and subject.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.hjq.bar.TitleBar
import com.torridex.widget.library.widget.magicindicator.MagicIndicator
import com.torridex.xjy.support.ext.bindViewPager
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.SubjectExamAdapter
import com.lanrenia.module_home.viewmodel.MainExamVM

class MainExamFragment : BaseFragment<MainExamVM>() {

    private val list = arrayListOf("科一", "科二", "科三", "科四")

    override fun layoutId(): Int {
        return R.layout.main_exam_fg
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).also {
            it.rightView.setOnClickListener {
                // The subject is read when the button is clicked, so the search screen gets the
                // subject of the page selected last.
                ScheduleExamSearchFragment.startScheduleExamSearchFragment(this, mViewModel.subject)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        requireView().findViewById<MagicIndicator>(R.id.tbWidget)
            .bindViewPager(requireView().findViewById(R.id.viewPagerMainExam),
                list, null, R.color.color_1052f7, R.color.black)
        requireView().findViewById<ViewPager2>(R.id.viewPagerMainExam).also {
            // Keeps up to two pages on each side of the current page alive off screen.
            it.offscreenPageLimit = 2
            it.isSaveEnabled = false
            it.adapter = SubjectExamAdapter(list, this)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewModel.curPage = position
                    // Positions run from 0 to 3, so position 0 gives "subject1" and position 3
                    // gives "subject4".
                    mViewModel.subject = "subject" + (position + 1)
                }
            })
        }

    }

}
