/*
 * ViewModel for the personal screen that wraps backend calls. Each public method runs one API call
 * through the base `request` helper, with a success callback and a failure callback. Results are
 * pushed into LiveData fields for the UI to observe. Message text goes either to this class's
 * `errorTip` or to the inherited `baseErrorTip`, depending on the call.
 */
package com.torridex.person.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.CheckVersionRequest
import com.torridex.xjy.lib_net.model.CheckVersionResult
import com.torridex.xjy.lib_net.model.login.request.QueryAgreementRequest
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult
import com.torridex.xjy.lib_net.model.mine.request.EvaluateRequest
import com.torridex.xjy.lib_net.model.mine.request.FeedBackRequest
import com.torridex.xjy.lib_net.model.mine.request.UserWalletRequest
import com.torridex.xjy.lib_net.model.mine.request.VerificationOrderRequest
import com.torridex.xjy.lib_net.model.mine.result.UserWalletResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class MineViewModel(application: Application) : BaseViewModel(application) {

    private val _result = MutableLiveData<Any>()

    // 用户是否已开通钱包
    val isHaveWallet = MutableLiveData<Boolean>()

    val userWalletResult = MutableLiveData<UserWalletResult>()

    val queryAgreementResult = MutableLiveData<List<QueryAgreementResult>>()

    val checkVersionResult = MutableLiveData<CheckVersionResult>()

    var isInit = false

    var isBackHome = false

    private val _errorTip = MutableLiveData<String>()
    /**
     * Read-only view of `_errorTip`, so only this class writes it. `evaluate` and
     * `verificationOrder` feed it, including the fixed success text after a verification.
     */
    val errorTip: LiveData<String>
        get() = _errorTip

    fun evaluate(evaluateRequest: EvaluateRequest) {
        request({ apiService.evaluate(evaluateRequest) },
            { _result.value = it },
            {
                if (TextUtils.isDigitsOnly(it.errorMsg)) {
                    _errorTip.value = it.errorMsg
                }
            }, true
        )
    }

    // 核销
    fun verificationOrder(verificationOrderRequest: VerificationOrderRequest) {
        request({ apiService.verificationOrder(verificationOrderRequest) },
            { _errorTip.value = "核销成功" },
            {
                if (TextUtils.isDigitsOnly(it.errorMsg)) {
                    _errorTip.value = it.errorMsg
                }
            }, true
        )
    }

    /**
     * Feedback success and failure both go to `baseErrorTip`, not `errorTip`, so observers of
     * `errorTip` never see them.
     */
    fun addUserFeedback(request: FeedBackRequest) {
        request({ apiService.addUserFeedback(request) },
            { baseErrorTip.value = "反馈成功" },
            { baseErrorTip.value = it.errorMsg }, true
        )
    }

    fun userWallet() {
        // The user id is read from `UserInfoHelper` each time this runs.
        request({ apiService.userWallet(UserWalletRequest(UserInfoHelper.userId))},
            {
                userWalletResult.value = it
            }, {
                // Only a failure touches `isHaveWallet`. A success fills `userWalletResult` and
                // leaves `isHaveWallet` unchanged.
                isHaveWallet.value = false
            }
        )
    }

    fun agreementSide() {
        // The empty failure lambda drops errors, so `queryAgreementResult` keeps its previous
        // value when the call fails.
        request({ apiService.queryAgreement(QueryAgreementRequest()) },
            {
                queryAgreementResult.value = it
            }, {}, true
        )
    }

    fun checkVersion(versionCode: Int) {
        // The caller's `versionCode` is sent together with a fixed client string. Failures are
        // reported through `baseErrorTip`.
        request({ apiService.checkVersion(CheckVersionRequest("DSJZANDIOID", versionCode)) },
            {
                checkVersionResult.value = it
            }, { baseErrorTip.value = it.errorMsg }
        )
    }
}
