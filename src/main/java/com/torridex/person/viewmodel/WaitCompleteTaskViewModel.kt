/*
 * Loads pending tasks one page at a time for the current user; page starts at 1 and advances only
 * on success, while a refresh call restarts it at 1. Success and failure both reach observers
 * through taskLiveData.
 */
package com.torridex.person.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.mine.request.WaitCompleteTaskRequest
import com.torridex.xjy.lib_net.model.mine.result.WaitCompleteTaskResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class WaitCompleteTaskViewModel(application: Application) : BaseViewModel(application) {
    var page = 1
    var limit = 10
    val taskLiveData = MutableLiveData<WaitCompleteTaskResult>()

    fun getWaitCompleteTask(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        request({
            getApiService().getWaitCompleteTask(
                WaitCompleteTaskRequest(
                    page = page,
                    limit = limit,
                    UserInfoHelper.userId
                )
            )
        }, {
            // A failed call leaves page unchanged, so after page 3 fails, the next call requests
            // page 3 again.
            page++
            taskLiveData.value = it
        }, {
            // Null here tells observers the load failed.
            taskLiveData.value = null
            baseErrorTip.value = it.errorMsg
        })
    }
}
