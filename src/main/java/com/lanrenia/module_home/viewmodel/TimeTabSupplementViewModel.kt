/*
 * Drives the supplement screen's two network calls, both keyed by the feedback id of
 * studentCourseFeedback, so that field must be set before either call.
 * queryCourseFeedbackDetailResult loads the appointment lesson details into a LiveData.
 * makeAppointmentBatch submits the ids collected in courseStockIdsList, reporting success through
 * success and failures through baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.student.request.MakeAppointmentBatchRequest
import com.torridex.xjy.lib_net.model.student.result.CourseStockVOSubmit
import com.torridex.xjy.lib_net.model.student.result.QueryAppointmentLessonByFeedbackIdResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import com.lanrenia.module_home.bean.DataSupplement

import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * 补填界面网络请求
 */
class TimeTabSupplementViewModel(application: Application) : BaseViewModel(application) {

    /**
     * If this is null when a request runs, the id sent is the text "null", because calling
     * toString on a null receiver returns that.
     */
    var studentCourseFeedback: DataSupplement? = null

    /**
     * Sent unchanged with the batch request, and as a list it keeps both order and duplicates.
     */
    val courseStockIdsList: MutableList<String> = ArrayList()


    /**
     * A linked set keeps insertion order and ignores any item equal to one it already holds.
     */
    val courseStockIds: MutableSet<CourseStockVOSubmit> = LinkedHashSet()

    val success = MutableLiveData<Boolean>()

    val queryCourseFeedbackDetailResult = MutableLiveData<QueryAppointmentLessonByFeedbackIdResult>()




    /**
     * 根据反馈id查询预约课程详情
     */
    fun queryCourseFeedbackDetailResult() {
        // On failure the LiveData keeps its previous value and the message goes to baseErrorTip.
        request(
                block = { getApiService().queryAppointmentLessonByFeedbackId(studentCourseFeedback?.feedbackId.toString()) },
                success = {
                    queryCourseFeedbackDetailResult.value = it
                },
                error = { baseErrorTip.value = it.errorMsg }
        )
    }



    /**
     * 批量预约课程
     */
    fun makeAppointmentBatch() {
        // Only true is ever posted to success here, and a failure sets baseErrorTip while leaving
        // success untouched.
        request(
                block = {
                    getApiService().makeAppointmentBatch(
                            MakeAppointmentBatchRequest(
                                    studentCourseFeedback?.feedbackId.toString(),
                                    courseStockIdsList
                            )
                    )
                },
                success = {
                   success.value = true
                },
                error = {
                  baseErrorTip.value = it.errorMsg
                },
                isShowDialog = true
        )
    }

}
