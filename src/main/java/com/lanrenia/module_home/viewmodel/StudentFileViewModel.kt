/*
 * Loads paged lists of students filtered by entry status, and sends success, failure or re-entry
 * updates for one student through the shared request helper. The list call keeps a 1-based page
 * counter that moves forward only while the server reports more pages, and a refresh resets it.
 * Results are broadcast on the event bus: the failed-entry tab posts a red-dot flag, and status
 * updates post a record-status-change event.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.file.event.RecordStatusChangeEventBean
import com.torridex.xjy.lib_net.model.file.request.RecordSuccessOrFailureInfoRequest
import com.torridex.xjy.lib_net.model.file.request.StudentAfreshRecordRequest
import com.torridex.xjy.lib_net.model.file.request.StudentFileListRequest
import com.torridex.xjy.lib_net.model.file.result.StudentFileListResult
import com.torridex.xjy.lib_net.network.AppException
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentFileViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Tab index that selectRecordStudentList maps to a status code; any value other than 1 or 2,
     * including null, queries "100".
     */
    var type = MutableLiveData(0)

    var searchName = MutableLiveData<String>()

    /**
     * Holds the next page number to request, starting at 1; pageCount is the number of rows per
     * page sent to the server.
     */
    var pageSize = 1
    var pageCount = 10

    val searchResult = MutableLiveData<StudentFileListResult>()
    val isInit = MutableLiveData<Boolean>()

    val studentAfreshRecordResult = MutableLiveData<Any>()

    fun selectRecordStudentList(isRefresh: Boolean = false, isShowDialog: Boolean = true) {
        if (isRefresh) {
            pageSize = 1
        }
        val status = when (type.value) {
            0 -> "100" //待录入
            1 -> "200" //录入成功
            2 -> "300" //录入失败
            else -> "100"
        }

        request({
            getApiService().selectRecordStudentList(
                StudentFileListRequest(status,
                searchName.value,pageSize.toString(),pageCount.toString()))
        }, {
            // Posted before the page advances: the list tells a refresh (page 1) from a load by it.
            searchResult.value = it
            if (it?.totalPage != null && null != it) {
                // The page advances only while more pages remain. For example, with currPage 3 and
                // totalPage 3, pageSize stays at 3, so the next load asks for page 3 again.
                if (it.currPage < it.totalPage) {
                    pageSize++
                }
            }
            // The red dot is shown when the failed list's totalCount is not 0; a null result also
            // posts true, since null != 0.
            if (type.value == 2) {
                //录入失败
                //录入失败要显示小红点
                LiveEventBus.get("recordErrorTipEventKey", Boolean::class.java)
                    .post(it?.totalCount != 0)
            }
        }, { _: AppException ->
            if (type.value == 2) {
                //录入失败
                //请求失败要把没有小红点隐藏掉,提示
                LiveEventBus.get("recordErrorTipEventKey", Boolean::class.java)
                    .post(false)
            }
        }, isShowDialog,"加载中")
    }


    /**
     * 更新人证信息 录入成功或失败
     * @param id 考生id
     * @param recordTime 录入时间
     * @param recordFailureReason 失败原因
     */
    fun studentRecordSuccessOrFailureInfo(
        id: String,
        recordTime: String,
        recordFailureReason: String,
        type: Int,// 1.录入成功 2.录入失败
    ) {
        //录入状态 200 成功  300.失败
        val status = if (type == 1){
            "200"
        }else{
            "300"
        }

        request({
            getApiService().studentRecordSuccessOrFailureInfo(
                RecordSuccessOrFailureInfoRequest(
                    id,
                    recordTime,
                    status,
                    recordFailureReason
                )
            )

        }, {
            // Posts the caller's type (1 or 2), not the status string, so listeners see 1 or 2.
            LiveEventBus.get("recordStatusChangeEventKey", RecordStatusChangeEventBean::class.java)
                .post(RecordStatusChangeEventBean(type))
        }, {
            baseErrorTip.value = it.errorMsg.toString()
        }, true, "加载中")
    }


    /**
     * On success it posts a status-change event with 3, which sets it apart from the 1 and 2 used
     * by studentRecordSuccessOrFailureInfo, then shows a success tip through baseErrorTip.
     */
    fun studentAfreshRecord(id: String) {
        request({
            getApiService().studentAfreshRecord(
                StudentAfreshRecordRequest(id))
        }, {
            //操作成功刷新list
            LiveEventBus.get("recordStatusChangeEventKey", RecordStatusChangeEventBean::class.java)
                .post(RecordStatusChangeEventBean(3))
            baseErrorTip.value = "操作成功"
        }, {
            baseErrorTip.value = it.errorMsg.toString()
        }, true, "加载中")
    }

}
