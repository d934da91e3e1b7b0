/*
 * Drives exam booking. It fetches pages of exams waiting to be booked, submits a student's booking
 * and loads the list of places, posting each result to its own LiveData. Failed page loads post
 * null, while failed booking and place requests send their message to baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.exam.PlaceListRequest
import com.torridex.xjy.lib_net.model.exam.PlaceListResult
import com.torridex.xjy.lib_net.model.exam.ScheduleExamData
import com.torridex.xjy.lib_net.model.exam.ScheduleExamRequest
import com.torridex.xjy.lib_net.model.exam.ScheduleExamResult
import com.torridex.xjy.lib_net.model.exam.StudentScheduleExamRequest
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ScheduleExamVM(application: Application) :
    BaseViewModel(application) {
    /**
     * Holds the next page to request. A refresh resets it to 1, and it goes up only after a
     * successful load.
     */
    var page: Int = 1
    private val limit: Int = 10
    var subject: Int = 0
    /**
     * Receives each loaded page, or null after a failed load, so observers must handle null.
     */
    val selectToBeBookedInfoList = MutableLiveData<ScheduleExamResult>()
    val studentScheduleExamListIsSucces = MutableLiveData<Boolean>()
    val placeListResult = MutableLiveData<PlaceListResult>()
    var isCheckedData = hashMapOf<String, ScheduleExamData>()

    fun selectToBeBookedInfoList(subject: String, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }

        val schoolId = UserInfoHelper.getSchoolId()

        request({ apiService.selectToBeBookedInfoList(ScheduleExamRequest(page, limit, subject, schoolId)) }, {
            // Example: a refresh requests page 1, and success moves page to 2 for the next call. A
            // failure leaves page as it was, so the same page is requested again.
            page++
            selectToBeBookedInfoList.value = it

        }, {
            selectToBeBookedInfoList.value = null
        })
    }

    fun studentScheduleExamList(request: StudentScheduleExamRequest) {
        request({ apiService.studentScheduleExamList(request) }, {
            studentScheduleExamListIsSucces.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    fun placeList() {
        request({ apiService.placeList(PlaceListRequest()) }, {
            placeListResult.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }
}
