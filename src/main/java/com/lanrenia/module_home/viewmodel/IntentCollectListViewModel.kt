/*
 * Loads a paged list of collected intent records. Each call builds a request from the stored
 * "schoolId" and "userId" values (both default to "1"), the current page and a fixed limit of 10.
 * It sends the request through the shared request helper and publishes the response to intentInfo.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.collection.result.IntentCollectResult
import com.torridex.xjy.lib_net.model.intent.request.IntentCollectInfoRequest
import com.torridex.xjy.utils.DataStoreUtils
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class IntentCollectListViewModel(application: Application) : BaseViewModel(application) {

    private val limit = 10
    /**
     * The page is read when the request is built and only advances after a successful response, so
     * a failed call asks for the same page again; isRefresh resets it to 1 first.
     */
    var page = 1

    private val _intentInfo: MutableLiveData<IntentCollectResult> = MutableLiveData()
    val intentInfo: LiveData<IntentCollectResult>
        get() = _intentInfo
    val error = MutableLiveData<Any>()

    fun getIntentCollectionList(isRefresh: Boolean = false) {
        if (isRefresh) page = 1
        // The stored school id is sent as ascriptionChannelId.
        val intentCollectInfoRequest = DataStoreUtils.getSyncData("schoolId", "1").run {
            IntentCollectInfoRequest(
                sourceTerminal = "2",
                ascriptionChannelId = this,
                createUserId = DataStoreUtils.getSyncData("userId", "1"),
                page = page,
                limit = limit
            )
        }
        request(
            block = { apiService.searchCustomerList(intentCollectInfoRequest) },
            success = {
                _intentInfo.value = it
                page++
            },
            error = {
                error.value = error.value
            }
        )


    }

}
