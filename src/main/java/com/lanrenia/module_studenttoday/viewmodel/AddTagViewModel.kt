/*
 * Sends a tag through the same addLabelRemark endpoint that AddRemarkViewModel uses. It reports
 * the outcome on baseErrorTip, as ADD_SUCCESS on success or the server's error message on failure.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.AddLabelRequest
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class AddTagViewModel(application: Application) :
    BaseViewModel(application) {

    val ADD_SUCCESS = "success"
    var studentId: String = ""
    var tagList: MutableLiveData<ArrayList<String>> = MutableLiveData()

    fun addTag(request: AddLabelRequest) {
        request(
            { apiService.addLabelRemark(request) },
            {
                // Observers read both outcomes from baseErrorTip, so they can only tell success
                // from an error by an exact match with ADD_SUCCESS.
                baseErrorTip.value = ADD_SUCCESS
            },
            {
                baseErrorTip.value = it.errorMsg
            },
            true
        )
    }

}
