/*
 * Loads two paged lists, task records and cash-flow records, for the current user, and confirms or
 * declines incoming payments. Each outcome is posted through LiveData, and failure messages go to
 * baseErrorTip. Both list loaders share one page counter, so switching lists needs a refresh call
 * first.
 */
package com.torridex.person.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.mine.request.MyTaskListRequest
import com.torridex.xjy.lib_net.model.mine.request.ReceivedMoneyRequest
import com.torridex.xjy.lib_net.model.mine.result.CashFlowListResult
import com.torridex.xjy.lib_net.model.mine.result.MyTaskListResult
import com.torridex.xjy.lib_net.network.AppException
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class WalletRecordVM(application: Application) : BaseViewModel(application) {
    val myTaskListResult = MutableLiveData<MyTaskListResult>()
    val cashFlowListResult = MutableLiveData<CashFlowListResult>()
    val receivedMoneyLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the next page to request for whichever list loads next. It starts at 1 and advances by
     * one only after a successful load.
     */
    var page = 1
    var limit = 10

    fun myTaskListResult(isRefresh: Boolean = false) {
        // A refresh restarts at page 1. For example, a refresh succeeds, page becomes 2, and the
        // next plain call asks for page 2.
        if (isRefresh) page = 1
        request({
            apiService.myTaskList(
                MyTaskListRequest(
                    page,
                    limit,
                    UserInfoHelper.getUserId()
                )
            )
        }, {
            page++
            myTaskListResult.value = it
        }, {
            // On failure the page is not advanced, so a retry requests the same page, and null
            // signals the failure to observers.
            myTaskListResult.value = null
            baseErrorTip.value = it.errorMsg
        })
    }

    fun cashFlowList(isRefresh: Boolean = false) {
        if (isRefresh) page = 1
        request({
            apiService.cashFlowList(
                MyTaskListRequest(
                    page,
                    limit,
                    UserInfoHelper.getUserId()
                )
            )
        }, {
            page++
            cashFlowListResult.value = it
        }, {
            cashFlowListResult.value = null
            baseErrorTip.value = it.errorMsg
        })
    }

    //确认收款
    fun receivedMoney(flowNo: String) {
        // Confirm and decline both post true to the same LiveData on success, so observers see
        // only whether the last call worked, not which one.
        request({ apiService.receivedMoney(ReceivedMoneyRequest(flowNo)) }, {
            receivedMoneyLiveData.value = true
        }, { error ->
            receivedMoneyLiveData.value = false
            baseErrorTip.value = error.errorMsg
        }, true)
    }

    //拒绝收款
    fun notReceivedMoney(flowNo: String) {
        request({ apiService.notReceivedMoney(ReceivedMoneyRequest(flowNo)) }, {
            receivedMoneyLiveData.value = true
        }, { error ->
            receivedMoneyLiveData.value = false
            baseErrorTip.value = error.errorMsg
        }, true)
    }
}
