/*
 * Sends a label remark through the shared request helper and reports the outcome on baseErrorTip:
 * the ADD_SUCCESS marker when the call succeeds, or the server's error message when it fails.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.AddLabelRequest
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class AddRemarkViewModel(application: Application) :
    BaseViewModel(application) {

    val ADD_SUCCESS = "success"
    var tagList: MutableLiveData<ArrayList<String>> = MutableLiveData()

    fun addRemark(request: AddLabelRequest) {
        request(
            { apiService.addLabelRemark(request) },
            {
                // Success and failure share baseErrorTip, so observers must compare the value with
                // ADD_SUCCESS to tell them apart.
                baseErrorTip.value = ADD_SUCCESS
            },
            {
                baseErrorTip.value = it.errorMsg
            },
            true
        )
    }

}
