/*
 * Shows a paged list of tasks waiting to be completed. initObserver first wires pull-to-refresh
 * and load-more to the view model, then installs an empty adapter, then starts an automatic
 * refresh. Each result posted to taskLiveData stops both spinners and either replaces the list
 * (page 1) or appends to it. Loading stops once the adapter holds totalCount items.
 */
package com.torridex.person.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.torridex.person.R
import com.torridex.person.adapter.WaitCompleteTaskListAdapter
import com.torridex.person.viewmodel.WaitCompleteTaskViewModel
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import kotlinx.android.synthetic.main.mine_fragment_wait_complete_task.*

class WaitCompleteTaskListFragment : BaseFragment<WaitCompleteTaskViewModel>() {

    override fun layoutId(): Int {
        return R.layout.mine_fragment_wait_complete_task
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initObserver() {
        initSmartRefresh()
        initAdapter()

        // A null result still ends both spinners but leaves the list and the no-more-data state as
        // they were.
        mViewModel.taskLiveData.observe(this, Observer {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()

            it?.let { result ->
                if (result.currPage == 1) {
                    (recyclerView.adapter as WaitCompleteTaskListAdapter).setNewInstance(result.list as MutableList)
                } else {
                    (recyclerView.adapter as WaitCompleteTaskListAdapter).addData(result.list)
                }
                // Loading is disabled once the adapter count reaches the server total; for
                // example, 20 items shown with totalCount 20 stops load-more.
                refreshLayout.setNoMoreData((recyclerView.adapter as WaitCompleteTaskListAdapter).itemCount >= result.totalCount)
            }
        })
    }

    private fun initAdapter() {
        //任务列表
        recyclerView.adapter = WaitCompleteTaskListAdapter(mutableListOf())
        val emptyLayout = EmptyLayout(activity)
        emptyLayout.setErrorType(EmptyLayout.NODATA)
        (recyclerView.adapter as WaitCompleteTaskListAdapter).setEmptyView(emptyLayout)
    }

    private fun initSmartRefresh() {
        refreshLayout.setOnRefreshListener {
            // Refresh passes true and load-more uses the default argument; the view model picks
            // the page from this flag.
            mViewModel.getWaitCompleteTask(true)
        }
        refreshLayout.setOnLoadMoreListener {
            mViewModel.getWaitCompleteTask()
        }
        refreshLayout.autoRefresh()
    }
}
