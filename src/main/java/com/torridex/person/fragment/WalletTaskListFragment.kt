/*
 * Shows a paged list of wallet task records with pull-to-refresh and load-more. Both gestures call
 * the view model's myTaskListResult, and a refresh also posts a WalletRefreshEvent on the
 * "wallet_refresh" LiveEventBus channel so other wallet screens can reload. initObserver installs
 * the adapter before it subscribes, so the casts inside the observer always find a
 * MyWalletAdapter. Each result either replaces the list (page 1) or appends to it, then decides
 * whether the footer may load more.
 */
package com.torridex.person.fragment

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.person.R
import com.torridex.person.adapter.MyWalletAdapter
import com.torridex.person.event.WalletRefreshEvent
import com.torridex.person.viewmodel.WalletRecordVM
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import kotlinx.android.synthetic.main.fragment_walletrecord.*

class WalletTaskListFragment : BaseFragment<WalletRecordVM>() {
    companion object {
        fun newInstance(): WalletTaskListFragment {
            val args = Bundle()
            val fragment = WalletTaskListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun layoutId(): Int {
        return R.layout.fragment_walletrecord
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing true is shared with the refresh listener; load-more calls the same method
        // without the flag.
        mViewModel.myTaskListResult(true)
        refreshLayout.setOnRefreshListener {
            mViewModel.myTaskListResult(true)
            LiveEventBus.get<Any>("wallet_refresh").post(WalletRefreshEvent())
        }
        refreshLayout.setOnLoadMoreListener {
            mViewModel.myTaskListResult()
        }
    }

    override fun initObserver() {
        initAdapter()
        mViewModel.myTaskListResult.observe(this, {
            // Both loading indicators are closed on every emission, whichever gesture started it
            // and even for a null result.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            it?.let { model ->
                if (model.currPage == 1) {
                    (recordListView.adapter as MyWalletAdapter).setNewInstance(model.list as MutableList)
                } else {
                    (recordListView.adapter as MyWalletAdapter).addData(model.list)
                }
                // Example: with totalCount 25, after pages of 10, 10 and 5 the item count reaches
                // 25, so load-more is switched off.
                refreshLayout.setNoMoreData((recordListView.adapter as MyWalletAdapter).itemCount >= model.totalCount)
            }
        })
    }

    private fun initAdapter() {
        recordListView.adapter = MyWalletAdapter(arrayListOf())
        recordListView.addCustomItemDecoration(requireContext(),0)
        val emptyLayout = EmptyLayout(activity)
        // Shown only while the list is empty.
        emptyLayout.setErrorType(EmptyLayout.NODATA)
        (recordListView.adapter as MyWalletAdapter).setEmptyView(emptyLayout)
    }
}
