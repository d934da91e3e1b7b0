/*
 * Loads a schedule-management list page by page, filtered by a search text, posting each result to
 * listObs and keeping its totalPage.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.schedulemanagement.ScheduleManagementModel
import com.torridex.xjy.lib_net.model.schedulemanagement.ScheduleManagementResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ScheduleManagementViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Starts at 1, but a first call without isRefresh would request page 2, so the first load
     * should be a refresh.
     */
    var page = 1
    var totalPage = 0
    val limit = 10
    val listObs = MutableLiveData<ScheduleManagementResult>()

    /**
     * Unlike ScheduleExamVM, page is increased before the request, and a failed load-more takes
     * it back.
     */
    fun queryListFromNet(keyWords: String, isRefresh: Boolean = false) {

        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        val model = ScheduleManagementModel(page, limit, searchParam = keyWords)

        request({ apiService.queryScheduleManagementList(model) }, {
            listObs.value = it
            totalPage = it?.totalPage!!

        }, {
            // Example: with page at 2, a load-more requests page 3, and a failure puts page back
            // to 2. A failed refresh keeps page at 1.
            if (!isRefresh) page--
            baseErrorTip.value = it.errorMsg
        })
    }
}
