/*
 * Fetches the agreement list through the shared request helper and publishes it on
 * queryAgreementResult for observers. The error callback is empty, so a failed fetch leaves the
 * LiveData unchanged.
 */
package com.torridex.person.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.model.login.request.QueryAgreementRequest
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult
import com.torridex.xjy.lib_net.model.login.result.QueryOnlineAgreementResult
import com.torridex.xjy.lib_net.apiService
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class AgreementListVM(application: Application):BaseViewModel(application) {
    //协议列表
    val queryAgreementResult = MutableLiveData<List<QueryAgreementResult>>()

    //获取链接
    val queryOnlineAgreementResult = MutableLiveData<QueryOnlineAgreementResult>()

    /**
     * Each call sends a fresh query with type null. On success the whole list replaces the
     * LiveData value, and an empty list is published as it comes.
     */
    fun agreementSide() {
        request({
            // first parameter keeps its default, second is passed as null
            apiService.queryAgreement(QueryAgreementRequest(type = null))
        },{
            //成功
            queryAgreementResult.value = it
        },{},true)
    }
}
