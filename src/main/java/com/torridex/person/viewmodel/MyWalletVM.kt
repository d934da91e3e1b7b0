/*
 * Holds the wallet screen's state: tab titles and fragments paired by list index, plus LiveData
 * fed by two network calls made through the shared request helper. Observers read userWalletResult
 * and queryAgreementResult for data and baseErrorTip for wallet errors.
 */
package com.torridex.person.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torridex.person.fragment.WalletRecordFragment
import com.torridex.person.fragment.WalletTaskListFragment
import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.login.request.QueryAgreementRequest
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult
import com.torridex.xjy.lib_net.model.mine.request.UserWalletRequest
import com.torridex.xjy.lib_net.model.mine.result.UserWalletResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class MyWalletVM(application: Application) : BaseViewModel(application) {

    //tab标题
    val titles = mutableListOf("执行明细", "兑换记录")

    //fragment
    val fragments = mutableListOf<Fragment>(WalletTaskListFragment(), WalletRecordFragment())

    val isHide = MutableLiveData<Boolean>()

    val userWalletResult = MutableLiveData<UserWalletResult>()

    val queryAgreementResult = MutableLiveData<List<QueryAgreementResult>>()

    fun userWallet() {
        // Uses UserInfoHelper.userId as it is at call time; on success userWalletResult is
        // replaced, on failure only baseErrorTip changes.
        request({ getApiService().userWallet(UserWalletRequest(UserInfoHelper.userId)) }, {
            userWalletResult.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        })
    }
    fun agreementSide(){
        // The error callback is empty, so a failed query keeps the previous queryAgreementResult
        // and shows no tip.
        request({ getApiService().queryAgreement(QueryAgreementRequest(0,5, 1,null)) }, {
            queryAgreementResult.value = it
        }, {

        },true)
    }
}
