/*
 * Lists the tasks behind one cash-flow record. goExchangeDetails parcels the record into the
 * arguments. initView moves it into the view model and starts an automatic refresh, whose listener
 * calls getTaskListForIds. The observer ends the refresh and swaps in the returned list, and an
 * empty-state view covers the no-data case.
 */
package com.torridex.person.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torridex.person.R
import com.torridex.person.adapter.ExchangeTaskDetailsListAdapter
import com.torridex.person.viewmodel.ExchangeDetailsTaskViewModel
import com.torridex.xjy.lib_net.model.mine.result.CashFlowRecord
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.torridex.xjy.utils.ext.navigate
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import kotlinx.android.synthetic.main.mine_fragment_exchange_details_task.*

class ExchangeTaskDetailsListFragment : BaseFragment<ExchangeDetailsTaskViewModel>() {

    companion object {
        const val CASH_FLOW_RECORD = "cashFlowRecord"
        fun goExchangeDetails(fragment: Fragment, cashFlowRecord: CashFlowRecord) {
            val bundle = Bundle()
            bundle.putParcelable(CASH_FLOW_RECORD, cashFlowRecord)
            fragment.navigate(R.id.fragment_exchange_task_details, bundle)
        }
    }

    override fun layoutId(): Int {
        return R.layout.mine_fragment_exchange_details_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when there are no arguments or no record under CASH_FLOW_RECORD.
        mViewModel.cashFlowRecordLiveData.value =
            arguments?.getParcelable(CASH_FLOW_RECORD)
        // Only pull-to-refresh is enabled, and the whole list is reloaded each time.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            mViewModel.getTaskListForIds()
        }
        refreshLayout.autoRefresh()
    }

    override fun initObserver() {
        // The adapter is created before observing, so the cast in the observer finds it.
        initAdapter()
        mViewModel.taskLiveData.observe(this) { result ->
            refreshLayout.finishRefresh()
            result?.let {
                (recyclerView.adapter as ExchangeTaskDetailsListAdapter).setNewInstance(result as MutableList)
            }
        }
    }

    private fun initAdapter() {
        recyclerView.adapter = ExchangeTaskDetailsListAdapter(arrayListOf())
        recyclerView.addCustomItemDecoration(requireContext(), 0)
        val emptyLayout = EmptyLayout(activity)
        emptyLayout.setErrorType(EmptyLayout.NODATA)
        (recyclerView.adapter as ExchangeTaskDetailsListAdapter).setEmptyView(emptyLayout)
    }
}
