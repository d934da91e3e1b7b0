/*
 * Loads paged student score records for one subject and submits score edits, exposing the results
 * as LiveData. selectStudentScoreInfo tracks its position in page and sends subject as "subject"
 * followed by its number, e.g. 3 becomes "subject3". updateStudentScoreInfo uses the same subject,
 * so edits target the subject currently listed.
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

class ExamScoreVM(application: Application) : BaseViewModel(application) {
    val selectStudentScoreInfo = MutableLiveData<StudentScoreInfoResult>()
    private val limit = 10
    var dataList = mutableListOf<StudentScoreInfoData>()
    var subject = 0
    /**
     * Starts at 1, but a call without refresh increments page before requesting, so the first load
     * needs isRefresh = true; otherwise page 2 is fetched first.
     */
    var page = 1
    val isUpdateStudentScoreInfo = MutableLiveData<Boolean>()
    /**
     * If a load-more request fails, page steps back (3 becomes 2), so the next attempt requests
     * page 3 again; observers get null instead of a result.
     */
    fun selectStudentScoreInfo(isRefresh: Boolean = false) {
        if (isRefresh) page = 1
        else page++
        request(
            block = {
                apiService.selectStudentScoreInfo(
                    StudentScoreRequest(
                        page = page, limit = limit, subject = "subject" + subject
                    )
                )
            },
            success = { selectStudentScoreInfo.value = it },
            error = {
                if (!isRefresh) page--
                selectStudentScoreInfo.value = null
            }
        )
    }

    fun updateStudentScoreInfo(id: String, score: String) {
        request(
            block = {
                apiService.updateStudentScoreInfo(
                    UpdateStudentScoreInfoRequest(
                        id,
                        score, subject = "subject$subject"
                    )
                )
            },
            success = { isUpdateStudentScoreInfo.value = true },
            error = { baseErrorTip.value = it.errorMsg },
            isShowDialog = true
        )
    }

}
