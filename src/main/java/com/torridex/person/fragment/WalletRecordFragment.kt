/*
 * Shows the wallet's cash-flow records as a paged list and lets the user act on each record
 * according to its status. Refreshing, and a confirmed receipt, both reload page 1 and post
 * WalletRefreshEvent on the "wallet_refresh" bus so other listeners can update. List results
 * replace the list on page 1 and append to it otherwise, and loading stops once itemCount reaches
 * totalCount. Tapping a row opens exchange details, while tapping its status shows a dialog whose
 * buttons call receivedMoney or notReceivedMoney.
 */
package com.torridex.person.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.person.adapter.CashFlowRecordAdapter
import com.torridex.person.event.WalletRefreshEvent
import com.torridex.person.viewmodel.WalletRecordVM
import com.torridex.xjy.lib_net.Convert
import com.torridex.xjy.lib_net.model.mine.result.CashFlowRecord
import com.torridex.xjy.utils.YXLog
import com.torridex.xjy.utils.ext.addCustomItemDecoration
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import com.torridex.person.R
import kotlinx.android.synthetic.main.fragment_walletrecord.*

class WalletRecordFragment : BaseFragment<WalletRecordVM>() {
    override fun layoutId() = R.layout.fragment_walletrecord

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.cashFlowList(true)

        refreshLayout.setOnRefreshListener {
            LiveEventBus.get<Any>("wallet_refresh").post(WalletRefreshEvent())
            mViewModel.cashFlowList(true)
        }

        refreshLayout.setOnLoadMoreListener {
            mViewModel.cashFlowList()
        }
    }

    override fun initObserver() {
        initAdapter()
        
        mViewModel.cashFlowListResult.observe(this, Observer {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            
            it?.let {
                if (it.currPage == 1) {
                    (recordListView.adapter as CashFlowRecordAdapter).setList(it.list)
                } else {
                    (recordListView.adapter as CashFlowRecordAdapter).addData(it.list)
                }
                // For example, 30 records shown with totalCount 30 disables further load-more.
                refreshLayout.setNoMoreData((recordListView.adapter as CashFlowRecordAdapter).itemCount >= it.totalCount)
            }
        })
        // Only a true value reloads and broadcasts; false is ignored.
        mViewModel.receivedMoneyLiveData.observe(this, Observer {
            if (it) {
                mViewModel.cashFlowList(true)
                LiveEventBus.get<Any>("wallet_refresh").post(WalletRefreshEvent())
            }
        })
    }

    private fun initAdapter() {
        // Guarded so the adapter, the item decoration and the empty view are created only once;
        // without it, repeated calls would stack decorations. The listeners below are assigned on
        // every call.
        if(recordListView.adapter == null) {
            recordListView.adapter = CashFlowRecordAdapter(mutableListOf())
            recordListView.addCustomItemDecoration(requireContext(), 0)
            val emptyLayout = EmptyLayout(activity)
            emptyLayout.setErrorType(EmptyLayout.NODATA)
            (recordListView.adapter as CashFlowRecordAdapter).setEmptyView(emptyLayout)
        }
        (recordListView.adapter as CashFlowRecordAdapter).setOnItemClickListener { adapter, _, position ->
            var item = adapter.getItem(position) as CashFlowRecord
            YXLog.e(TAG, Convert.toJson(item))
            ExchangeTaskDetailsListFragment.goExchangeDetails(
                this@WalletRecordFragment,
                item
            )
        }
        (recordListView.adapter as CashFlowRecordAdapter).onStatusClickListener = { _, item, _ ->
            adapterItemClick(item)
        }
    }

    private fun adapterItemClick(item: CashFlowRecord) {
        // Status 1 shows the failure remark with a single button, 2 opens details, and 3 and 4 ask
        // to confirm payment; any other status does nothing.
        when(item.status) {
            1 -> {
                showStatusDialog(item, "兑换失败", item.remark, "知道了", "", false)
            }
            2 -> {
                //兑换详情
                ExchangeTaskDetailsListFragment.goExchangeDetails(
                    this@WalletRecordFragment,
                    item
                )
            }
            3 -> {
                // The amount is appended straight to the text, so an amount of 50 ends the message
                // with "现金50".
                showStatusDialog(item, "收款确认", "请确认\n是否已经收到兑换现金" + item.amount, "已收到", "未收到", true)
            }
            4 -> {
                showStatusDialog(item, "收款确认", "请确认\n是否已经收到兑换现金" + item.amount, "已收到", "未收到", true)
            }
        }
    }

    // The confirm action sends receivedMoney only for status 3 or 4, so confirming a status-1
    // dialog sends nothing; the cancel action always calls notReceivedMoney, and only statuses 3
    // and 4 pass isShowCancel as true.
    private fun showStatusDialog(item: CashFlowRecord, title: String, content: String, confirm: String, cancel: String, isShowCancel: Boolean) {
        IosStyleDialog.show(requireContext(), title, content,
            {
                //确认收到资金
                if(item.status == 3 || item.status == 4) {
                    mViewModel.receivedMoney(item.flowNo)
                }
            },
            {
                //未收到款项
                mViewModel.notReceivedMoney(item.flowNo)
            },
            isShowCancel, confirm, cancel, true
        )
    }

    companion object {
        /**
         * Sets an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance() = WalletRecordFragment().apply {
            arguments = Bundle()
        }
    }
}
