/*
 * Loads the info record list page by page, ten items per request, and publishes each page on
 * intentInfo. page holds the number of the next page to ask for.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.intent.request.InfoInputListRequest
import com.torridex.xjy.lib_net.model.intent.result.InfoInputListResult
import com.torridex.xjy.lib_net.model.intent.result.QueryClassTypeBySchoolIdResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class InfoRecordViewModel (application: Application) : BaseViewModel(application){
    private val limit = 10
    var page = 1
    private val _intentInfo = MutableLiveData<InfoInputListResult>()
    private val queryClassTypeBySchoolIdResult = MutableLiveData<QueryClassTypeBySchoolIdResult>()

     val intentInfo: LiveData<InfoInputListResult>
        get() = _intentInfo

    val error = MutableLiveData<Any>()

    fun getInfoRecordList(isRefresh: Boolean = false) {
        // A refresh restarts at page 1; otherwise the stored page continues the list.
        if(isRefresh) page = 1
        val infoInputListRequest = InfoInputListRequest(page.toString(), limit.toString())
        request({apiService.searchInfoRecordList(infoInputListRequest)}, {
            // Advanced only on success, so a failed load retries the same page. After a refresh,
            // page 1 is sent and page becomes 2.
            page++
            _intentInfo.value = it
        }, {error.value = error.value})
    }
}
