/*
 * Shows the detail of one course feedback record, lets the user refresh it by pulling down, and
 * lets them decide whether an expired record joins the next scheduling round. initView stores the
 * feedback id from the fragment arguments in the view model and starts the detail query. The
 * observers in initObserver render each result into the header views and the list. The two bottom
 * buttons send the chosen status back through the view model, and the success LiveData then pops
 * this page. Every view is looked up through requireView, so both init methods need the layout to
 * be inflated first.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.tool.ui.ToastUtil

import com.torridex.widget.library.widget.DivideLinearLayout
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.TimeTabConfirmDetailAdapter
import com.lanrenia.module_home.bean.DataSupplement
import com.lanrenia.module_home.viewmodel.TimeTabConfirmViewModel

import unnamed.visible

class TimeTabConfirmDetailFragment : BaseFragment<TimeTabConfirmViewModel>() {
    override fun layoutId(): Int {
        return R.layout.home_fragment_timetab_confirm_detail
    }

    /**
     * Query and refresh setup run in this order, so the first load starts before the
     * pull-to-refresh listener exists; later pulls issue the same query with the stored id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //接收上级fragment传递过来的参数
        mViewModel.feedbackId.value = arguments?.getString(FEEDBACK_ID).toString()
        mViewModel.queryCourseFeedbackDetailResult()

        initSmartRefresh()
    }

    /**
     * Registers all observers and the two confirm buttons together, so the buttons are wired even
     * before the first detail result arrives.
     */
    override fun initObserver() {
        // Any successful status change closes this page instead of reloading it.
        mViewModel.success.observe(this, Observer {
            navigateUp()
        })

        mViewModel.baseErrorTip.observe(this, Observer {
            ToastUtil.getInstance()._short(requireContext(), it)
        })

        // Runs on every detail result, both the first load and each pull-to-refresh, so every view
        // here is overwritten each time.
        mViewModel.queryCourseFeedbackDetailResult.observe(this, Observer {
            var count = 0
            // Forces every row open so the adapter shows all detail entries expanded.
            it.detailList.forEach {
                count++
                it.isExpanded = true
            }
            // Fills the summary string with the total count first and the selected count second,
            // for example 10 and 7.
            requireView().findViewById<TextView>(R.id.tv_total_num).text =
                resources.getString(
                    R.string.home_class_info,
                    it?.totalNum.toString(),
                    it?.selectedNum.toString()
                )
            //仅在已失效未管理时显示底部的按钮
            requireView().findViewById<DivideLinearLayout>(R.id.rl_bottom_btn2).visible(
                it != null && it.feedbackStatus == 2
            )

            // Maps the status code to a label and colour: 0 red, 1 green, 2 to 4 grey; any other
            // value leaves the previous label in place.
            when (it?.feedbackStatus) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.tv_feedback).text = "未反馈"
                    requireView().findViewById<TextView>(R.id.tv_feedback).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_FF6363,
                            null
                        )
                    )

                }

                1 -> {
                    requireView().findViewById<TextView>(R.id.tv_feedback).text = "已反馈"
                    requireView().findViewById<TextView>(R.id.tv_feedback).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_ff00bc96,
                            null
                        )
                    )
                }

                2 -> {
                    requireView().findViewById<TextView>(R.id.tv_feedback).text = "已失效未管理"
                    requireView().findViewById<TextView>(R.id.tv_feedback).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_888888,
                            null
                        )
                    )
                }

                3 -> {
                    requireView().findViewById<TextView>(R.id.tv_feedback).text = "已失效加入下次排课"
                    requireView().findViewById<TextView>(R.id.tv_feedback).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_888888,
                            null
                        )
                    )
                }

                4 -> {
                    requireView().findViewById<TextView>(R.id.tv_feedback).text = "已失效不加入下次排课"
                    requireView().findViewById<TextView>(R.id.tv_feedback).setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_888888,
                            null
                        )
                    )
                }

            }
            // Time, type and subject are set straight from the result; a null field shows empty
            // text.
            requireView().findViewById<TextView>(R.id.tv_time).text = it?.createTime
            requireView().findViewById<TextView>(R.id.tv_type).text = it?.syndromeType
            requireView().findViewById<TextView>(R.id.tv_subject).text = it?.subject?.getSubjectCh()

            // Captures this result's values in a snapshot for the supplement page, so a tap uses
            // the data from the most recent render.
            val dataSupplement = DataSupplement(
                feedbackId = it.feedbackId,
                selectedNum = it.selectedNum,
                feedbackStatus = it.feedbackStatus,
                feedbackTime = it.createTime,
                subject = it.subject,
                syndromeType = it.syndromeType,
                totalNum = it.totalNum, canceledNum = it.canceledNum
            )
            //补码点击事件
            requireView().findViewById<Button>(R.id.btn_change)
                .setOnClickListener {
                    //跳转补码页面
                    TimeTabSupplementFragment.timeTabSupplementFragment(
                        this@TimeTabConfirmDetailFragment,
                        dataSupplement
                    )
                }
            // The adapter is created only on the first result and reused afterwards, so a refresh
            // swaps the list without resetting the RecyclerView.
            if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                    TimeTabConfirmDetailAdapter().also { adapter ->
                        adapter.setList(it.detailList)
                    }

            } else {
                (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TimeTabConfirmDetailAdapter).apply {
                    setList(it.detailList)
                }
            }
            // Stops the pull-down spinner once data has been shown; the initial load ends up here
            // too.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()

        })
        // Choosing "do not add" sends status 4, the same code shown as the matching expired label
        // above.
        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            IosStyleDialog.show(
                requireContext(),
                "已失效管理",
                "确定不加入下次排课吗？",
                {
                    //不加入下次排课
                    mViewModel.addToNextArrangingApp(4)
                }
            )

        }
        // Choosing "add" sends status 3, the code that renders as
        // expired-and-added-to-next-scheduling.
        requireView().findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            IosStyleDialog.show(
                requireContext(),
                "已失效管理",
                "确定要加入下次排课吗？",
                { //添加下次排课
                    mViewModel.addToNextArrangingApp(3)
                }
            )
        }
    }

    //初始化下拉加载刷新布局
    private fun initSmartRefresh() {

        // Only pull-down refresh is used; loading more pages is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.queryCourseFeedbackDetailResult()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        }
    }
    /**
     * The argument key is shared by the navigation helper, which writes it, and initView, which
     * reads it.
     */
    companion object {
        const val FEEDBACK_ID = "feedbackId"


        /**
         * Navigates from the given fragment through the navigation action, passing the feedback id
         * in the bundle under FEEDBACK_ID.
         */
        fun timeTabConfirmDetailFragment(fragment: Fragment, feedbackId: String) {
            val bundle = Bundle()
            bundle.putString(FEEDBACK_ID, feedbackId)
            fragment.navigate(
                R.id.feedback_to_fragment_timeble_confirm,
                bundle
            )
        }
    }
}
