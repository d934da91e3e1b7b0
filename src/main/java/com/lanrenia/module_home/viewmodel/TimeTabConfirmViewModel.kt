/*
 * Loads one course feedback record by the id in feedbackId and submits a feedback status for it,
 * reporting the results through LiveData. Callers must set feedbackId before calling either
 * method, because both read its value with !! and throw if it is unset.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.AddToNextArrangingAppRequest
import com.torridex.xjy.lib_net.model.student.result.QueryCourseFeedbackDetailResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class TimeTabConfirmViewModel(application: Application) : BaseViewModel(application) {
    val feedbackId = MutableLiveData<String>()
    val queryCourseFeedbackDetailResult = MutableLiveData<QueryCourseFeedbackDetailResult>()
    val success = MutableLiveData<Boolean>()
    fun queryCourseFeedbackDetailResult() {
        request({
            apiService.queryCourseFeedbackDetailById(feedbackId.value!!)
        }, {
            queryCourseFeedbackDetailResult.value = it
        }, {
        })
    }

    fun addToNextArrangingApp(feedbackStatus: Int) {
        request({
            apiService.addToNextArrangingApp(
                AddToNextArrangingAppRequest(
                    id = feedbackId.value!!,
                    feedbackStatus = feedbackStatus
                )
            )
        }, {
            // Only the success path sets this; on failure the server's error message goes to
            // baseErrorTip instead.
            success.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }
}
