/*
 * Hosts four subject tabs for exam scores in a ViewPager2 that is bound to a MagicIndicator, and
 * it records the selected tab's subject in the view model. The title bar's right button opens the
 * score search screen with that subject. initView wires the button, and initObserver binds the
 * indicator, sets the ExamAdapter and registers the page callback that keeps subject in step with
 * the current page.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.hjq.bar.TitleBar
import com.torridex.widget.library.widget.magicindicator.MagicIndicator
import com.torridex.xjy.support.ext.bindViewPager
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.ExamAdapter
import com.lanrenia.module_home.viewmodel.MainExamScoreFgVM

class MainExamScoreFg : BaseFragment<MainExamScoreFgVM>() {

    private val list = arrayListOf("科一","科二","科三","科四")

    override fun layoutId():Int{
        return R.layout.main_exam_score_fg
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).also {
            it.rightView.setOnClickListener {
                // The subject is read when the button is clicked, so the search screen gets the
                // subject of the page selected last.
                ScheduleScoreSearchFragment.startScheduleScoreSearchFragment(this,mViewModel.subject)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        requireView().findViewById<MagicIndicator>(R.id.tbWidget)
            .bindViewPager(requireView().findViewById(R.id.viewPagerMainExam),
                list,null,R.color.color_1052f7, R.color.black)
        requireView().findViewById<ViewPager2>(R.id.viewPagerMainExam).also {
            it.offscreenPageLimit = 2
            // With saving turned off, the pager does not store its own state, such as the current
            // item, across recreation.
            it.isSaveEnabled = false
            it.adapter = ExamAdapter(list,this)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 2 gives "subject3"; unlike the exam screen, only subject is updated
                    // here and no page index is kept.
                    mViewModel.subject = "subject" + (position+1)
                }
            })
        }
    }
}
