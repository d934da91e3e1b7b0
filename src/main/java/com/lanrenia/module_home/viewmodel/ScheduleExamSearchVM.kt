/*
 * Backs an exam-booking search screen. It pages through bookable exam entries filtered by subject,
 * school and an optional search text, submits a student's booking request, and loads the place
 * list. Each call goes through request, with results posted to LiveData and errors posted to
 * baseErrorTip. The page counter is shared state: selectToBeBookedInfoList moves it forward before
 * each load and moves it back if a non-refresh load fails.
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

class ScheduleExamSearchVM(application: Application) : BaseViewModel(application) {
    var subject: String = ""
    var searchData: String? = null
    private val limit = 10
    var page = 1

    var checkedState = false

    var isCheckedData: HashMap<String, ScheduleExamData> = hashMapOf()

    val selectToBeBookedInfoList = MutableLiveData<ScheduleExamResult>()

    val studentScheduleExamListIsSucces = MutableLiveData<Boolean>()

    val placeListResult = MutableLiveData<PlaceListResult>()


    /**
     * A refresh resets page to 1. Otherwise page goes up first, for example from 2 to 3, and the
     * failure branch drops it back to 2 so a retry asks for the same page.
     */
    fun selectToBeBookedInfoList(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // Read on each call, so the current school from UserInfoHelper is used.
        val schoolId = UserInfoHelper.schoolId
        request(
            {
                apiService.selectToBeBookedInfoList(
                    ScheduleExamRequest(
                        page, limit,
                        subject,
                        schoolId, searchData
                    )
                )
            },
            {
                // Posts only the fetched page, so the observer must append or replace based on
                // whether it asked for a refresh. Failures post their message to baseErrorTip.
                selectToBeBookedInfoList.value = it
            },
            {
                if (!isRefresh) page--
                baseErrorTip.value = it.errorMsg
            }
        )
    }


    /**
     * The caller builds the whole request, and success only posts true, with no result data kept.
     */
    fun studentScheduleExamList(studentScheduleExamRequest: StudentScheduleExamRequest) {
        request(
            {
                apiService.studentScheduleExamList(studentScheduleExamRequest)
            },
            {
                studentScheduleExamListIsSucces.value = true
            },
            {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }


    fun placeList() {
        //获取教室数据
        request(
            {
                apiService.placeList(PlaceListRequest())
            }, {
                placeListResult.value = it
            }, {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }
}
