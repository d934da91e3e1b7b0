/*
 * Pages through student score records for one subject and optional search text, and saves edited
 * scores. selectStudentScoreInfo builds each query from the shared subject, searchData and page
 * fields plus a fixed limit of 10, then posts the result to selectStudentScoreInfo. If loading a
 * further page fails, it rolls the page counter back. updateStudentScoreInfo sends an id and a new
 * score under the current subject, and posts true to isUpdateStudentScoreInfo on success.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.exam.UpdateStudentScoreInfoRequest
import com.torridex.xjy.lib_net.model.examscore.StudentScoreInfoData
import com.torridex.xjy.lib_net.model.examscore.StudentScoreInfoResult
import com.torridex.xjy.lib_net.model.examscore.StudentScoreRequest
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

import java.util.ArrayList

class ScheduleScoreSearchVM(application: Application):BaseViewModel(application){
    val selectStudentScoreInfo = MutableLiveData<StudentScoreInfoResult>()
    var subject : String = ""
    var searchData : String? = null
    var dataList : MutableList<StudentScoreInfoData> = ArrayList()
    private val limit : Int = 10
    var page : Int = 1
    val isUpdateStudentScoreInfo = MutableLiveData<Boolean>()

    fun selectStudentScoreInfo(isRefresh: Boolean = false) {
        // A refresh restarts at page 1. Otherwise the counter moves forward before the call, so
        // page 2 becomes 3. If that load fails, the handler below steps it back to 2, and a retry
        // asks for page 3 again.
        page = if (isRefresh) 1 else page+1
        request({
            apiService.selectStudentScoreInfo(StudentScoreRequest(page,limit,subject,searchData))
        },{
            selectStudentScoreInfo.value = it
        },{
            if (!isRefresh) page--
            baseErrorTip.value = it.errorMsg
        })
    }
    fun updateStudentScoreInfo(id: String,score:String) {
        request({
            apiService.updateStudentScoreInfo(UpdateStudentScoreInfoRequest(
                    subject = subject,
                    examScore = score,
                    id = id
            ))
        },{
            // Only success posts here, and the value is always true; a failure leaves this
            // LiveData unchanged.
            isUpdateStudentScoreInfo.value = true
        },{
            // Update failures reach the user through baseErrorTip, as list query failures do.
            baseErrorTip.value = it.errorMsg
        },true)
    }
}
