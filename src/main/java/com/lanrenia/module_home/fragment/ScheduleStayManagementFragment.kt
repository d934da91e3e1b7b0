/*
 * Shows a searchable, paged list of schedule entries in a pull-to-refresh list. Refresh and
 * load-more both call queryListFromNet with the current search text, and only refresh passes
 * isRefresh = true. Search actions just trigger autoRefresh, so they go through the same refresh
 * path. Results come back through listObs into initAdapter, which builds the adapter on the first
 * result and afterwards replaces or appends rows by page number. Row buttons either dial the
 * student's phone or open the schedule plan screen.
 */
package com.lanrenia.module_home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.torridex.xjy.lib_net.model.schedulemanagement.ScheduleManagementResult
import com.torridex.xjy.utils.KeyboardHelper
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.ScheduleManagementAdapter
import com.lanrenia.module_home.viewmodel.ScheduleManagementViewModel
import kotlinx.android.synthetic.main.frag_schedule_stay_management_home.*

/**
 * @desc 课表管理列表，支持搜索、刷新与分页加载
 */
class ScheduleStayManagementFragment : BaseFragment<ScheduleManagementViewModel>() {
    override fun layoutId(): Int = R.layout.frag_schedule_stay_management_home
    override fun initView(state: Bundle?) {
        initListener()
        refreshLayout.setOnRefreshListener {
            mViewModel.queryListFromNet(etSearch.text.toString(), isRefresh = true)
        }
        refreshLayout.setOnLoadMoreListener {
            mViewModel.queryListFromNet(etSearch.text.toString())
        }
        // autoRefresh fires the refresh listener set above, so the listeners must be registered
        // before this call; it loads the list when the view opens.
        refreshLayout.autoRefresh()
    }

    override fun initObserver() {
        mViewModel.listObs.observe(this, Observer { initAdapter(it) })
    }

    private fun initAdapter(data: ScheduleManagementResult) {
        // The first result only creates the adapter with its rows, and setNoMoreData is not
        // updated for that result.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = ScheduleManagementAdapter(data.list.orEmpty().toMutableList())
            val emptyLayout = EmptyLayout(activity)
            emptyLayout.setErrorType(EmptyLayout.NODATA)
            (recyclerView.adapter as ScheduleManagementAdapter).setEmptyView(emptyLayout)
        } else {
            // currPage 1 replaces all rows and any other page appends them; a null list leaves the
            // rows unchanged.
            if (data.currPage == 1) {
                data?.list?.let {
                    (recyclerView.adapter as ScheduleManagementAdapter).setList(it)
                }
            } else {
                data?.list?.let {
                    (recyclerView.adapter as ScheduleManagementAdapter).addData(it)
                }
            }

            // For example, page 3 with totalPage 3 turns off further load-more; totalPage must be
            // non-null here or the !! throws.
            refreshLayout.setNoMoreData(mViewModel.page >= data.totalPage!!)
        }

        // Both are ended on every result because the result may answer either gesture.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()

        (recyclerView.adapter as ScheduleManagementAdapter).setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter as ScheduleManagementAdapter).getItem(position)
            // position indexes the adapter's current data, so the item read above belongs to the
            // tapped row.
            when (view.id) {
                R.id.tvStudentPhone -> {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data =
                        Uri.parse("tel:" + adapter.getItem(position).phoneNum)
                    intent.data = data;
                    startActivity(intent)
                }
                R.id.tvClassPlan -> {
                    // Passes the tapped row's ids as strings to the plan screen through this
                    // navigation action.
                    SchedulePlanFragment.navigateToSchedulePlan(
                        this@ScheduleStayManagementFragment,
                         item.coursePlanId.toString(),
                         R.id.scheduleManagementFragment_to_schedulePlanFragment,
                         "1",
                         item.syndromeType.toString(),
                         item.classTypeId.toString(),
                         item.lessonPlanId.toString(),
                         item.rulePlanId.toString(),
                         item.realName.toString(),
                         item.studentId.toString()
                    )
                }
            }
        }
    }

    private fun initListener() {
        /**
         * 点击搜索执行搜索操作
         */
        tvSearch.setOnClickListener {
            // Searching restarts the list as a refresh that uses the text now in the box.
            refreshLayout.autoRefresh()
        }

        /**
         * 搜索框获取焦点后，展示清除按钮
         */
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                ivClear.visibility = View.VISIBLE
            }
        }

        /**
         * 清除输入的搜索内容
         */
        ivClear.setOnClickListener {
            // Clearing the text does not reload the list; the old results stay until the next
            // refresh or search.
            etSearch.setText("")
            ivClear.visibility = View.GONE
            KeyboardHelper.getInstance().hideKeyboard(etSearch)
            // Moving focus to the list lets the search box gain focus again later, which shows the
            // clear button once more.
            recyclerView.requestFocus()
        }

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshLayout.autoRefresh()
                }
                // Returning false leaves the event unconsumed, so the default editor action
                // handling still runs.
                return false
            }
        })
    }
}
