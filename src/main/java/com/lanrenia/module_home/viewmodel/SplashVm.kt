/*
 * Fetches agreement lists from queryAgreement into two separate LiveData fields. agreementSide
 * sends default request parameters, and agreementSideRule sends type 4.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.QueryAgreementRequest
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class SplashVm(application: Application):BaseViewModel(application) {
    val queryAgreementResult = MutableLiveData<List<QueryAgreementResult>>()
    val queryRulesResult = MutableLiveData<List<QueryAgreementResult>>()

    fun agreementSide() {
        request({
            // Failures go to an empty handler. No LiveData is set and no error tip is shown, so
            // observers get nothing.
            apiService.queryAgreement(QueryAgreementRequest())
        },{
            queryAgreementResult.value = it
        },{
        })
    }
    fun agreementSideRule() {
        request({
            apiService.queryAgreement(QueryAgreementRequest(type = 4))
        },{
            queryRulesResult.value = it
        },{
        })
    }
}
