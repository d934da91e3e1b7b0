/*
 * Hosts a tab strip and a ViewPager2 with three StudentFileFragment pages, indexed 0 to 2, with
 * titles taken from the view model's titleList. Tapping a tab moves the pager, and the pager's
 * page-change callbacks send position and scroll state back to the tab widget so the two stay in
 * step. Search posts the typed text and the current page index on the event bus. A Boolean on
 * another bus key shows or hides a red marker on the title view stored in simplePagerTitleView.
 * initView wires the listeners and initObserver builds the tabs and the pager.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.widget.library.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.torridex.xjy.lib_net.model.file.event.PutOnRecordSearchEventBean
import com.torridex.xjy.support.ext.setDefaultAdapter
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.listener.IMagicIndicatorCallback
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.FileManagerAdapter
import com.lanrenia.module_home.viewmodel.FileMangerViewModel
import kotlinx.android.synthetic.main.fragment_file_manger.*

class FileManagerFragment : BaseFragment<FileMangerViewModel>() {
    override fun layoutId(): Int = R.layout.fragment_file_manger

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun initObserver() {
        super.initObserver()
        setCommunityTab(mViewModel.titleList)
    }

    private fun initListener() {
        ivBack.setOnClickListener {
            navigateUp()
        }
        tvSearch.setOnClickListener {
            val content = etSearch.text.toString()
            // The current page index travels with the text, so the post records which tab was
            // showing when search was tapped.
            LiveEventBus.get("recordSearchEventKey", PutOnRecordSearchEventBean::class.java)
                .post(PutOnRecordSearchEventBean(content, vpFileManger.currentItem))
        }

        LiveEventBus.get("recordErrorTipEventKey", Boolean::class.java).observe(this) {
            // Depends on onPagerTitleCreated having stored a title view. Only the last title view
            // stored is kept, so the marker toggles on that tab alone.
            val pagerTitleView = mViewModel.simplePagerTitleView.value as CommonPagerTitleView
            val redIv = pagerTitleView.findViewById<ImageView>(R.id.ivRed)
            if (it) {
                redIv.visibility = View.VISIBLE
            } else {
                redIv.visibility = View.GONE
            }
        }
    }

    /**
     * 设置上面tab布局
     */
    private fun setCommunityTab(titles: List<String>) {
        tbWidget.setDefaultAdapter(
            titles,
            object : IMagicIndicatorCallback {
                override fun onTitleViewClick(position: Int) {
                    vpFileManger.currentItem = position
                }

                override fun onPagerTitleCreated(pagerTitleView: CommonPagerTitleView) {
                    // Each created title view overwrites the previous value.
                    mViewModel.simplePagerTitleView.value = pagerTitleView
                }
            }
        )
        vpFileManger.apply {
            // Turning off state saving stops the pager from restoring its own saved state, such as
            // the current item, when it is recreated.
            isSaveEnabled = false

            // With three pages and a limit of 3, every page stays alive once built, keeping each
            // one's search listener active.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    tbWidget.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    tbWidget.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    tbWidget.onPageScrollStateChanged(state)
                }
            })

            // The pages are built only when the pager has no adapter yet. If an adapter is already
            // attached, it is only told to rebind.
            if (adapter == null) {
                val list = arrayListOf<Fragment>()
                // Indices 0 to 2 give three pages, which must match the number of entries in
                // titleList.
                for (index in 0..2) {
                    list.add(StudentFileFragment.newInstance(index))
                }
                adapter = FileManagerAdapter(mViewModel.titleList, list, this@FileManagerFragment)
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
