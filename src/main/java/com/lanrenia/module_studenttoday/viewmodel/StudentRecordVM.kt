/*
 * Holds a student's record state and three requests. studentTrainAndExam builds its request from
 * the studentId and subject fields, so callers must set those first. listByCourseId and
 * seeExamReport take a ready request and post their results to separate LiveData fields. Those two
 * pass true as the fourth argument of request and send errors to baseErrorTip, while
 * studentTrainAndExam ignores failures and leaves its LiveData unchanged.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.ListByCourseIdRequest
import com.torridex.xjy.lib_net.model.student.request.SeeExamReportRequest
import com.torridex.xjy.lib_net.model.student.request.StudentTrainAndExamRequest
import com.torridex.xjy.lib_net.model.student.result.ReportDetailResult
import com.torridex.xjy.lib_net.model.student.result.StudentTrainAndExam
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentRecordVM(application: Application) : BaseViewModel(application) {
    var studentId = 0
    val studentTrainAndExamData = MutableLiveData<StudentTrainAndExam>()
    val reportDetailResult = MutableLiveData<ReportDetailResult>()
    val reportExamDetailResult = MutableLiveData<ReportDetailResult>()
    var subject = "subject1"
    var studentName = ""

    fun studentTrainAndExam() {
        request({
            // The fields are read when the call runs, so with the defaults the request carries id
            // 0 and "subject1".
            val request = StudentTrainAndExamRequest(studentId, subject)
            apiService.studentTrainAndExam(request)
        }, {
            studentTrainAndExamData.value = it

        }, {})

    }


    fun listByCourseId(request: ListByCourseIdRequest) {

        request({
            apiService.listByCourseId(request)
        }, {
            reportDetailResult.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    fun seeExamReport(request: SeeExamReportRequest) {

        request({
            apiService.seeExamReport(request)
        }, {
            reportExamDetailResult.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }


}
