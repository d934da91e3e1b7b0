/*
 * Loads the tasks behind one cash flow record. A caller must first set cashFlowRecordLiveData and
 * then call getTaskListForIds, which parses the record's comma-separated task ids and requests
 * those tasks. The result is published on taskLiveData, or null on failure.
 */
package com.torridex.person.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.model.mine.result.CashFlowRecord
import com.torridex.xjy.lib_net.model.mine.result.TaskListForIdsResult
import com.torridex.xjy.lib_net.apiService
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ExchangeDetailsTaskViewModel(application: Application):BaseViewModel(application) {
    //任务列表
    val taskLiveData = MutableLiveData<List<TaskListForIdsResult>>()
    //流水记录
    val cashFlowRecordLiveData = MutableLiveData<CashFlowRecord>()

    fun getTaskListForIds() {
        request({
            apiService.getTaskListForIds(getTaskIds())
        },{
            //成功
            taskLiveData.value = it
        },{
            //失败
            taskLiveData.value = null
            baseErrorTip.value = it.errorMsg
        })
    }
    /**
     * 获取所有任务id
     */
    private fun getTaskIds(): ArrayList<Int> {
        // Returns an empty list when no record is set yet, and the request is then sent with no
        // ids.
        val ids = ArrayList<Int>()
        val value = cashFlowRecordLiveData.value
        value?.let {
            val taskExecuteIds = it.taskExecuteIds
            // For example, "12,7,30" gives [12, 7, 30] and "5" gives [5].
            if (taskExecuteIds.contains(",")) {
                val split = taskExecuteIds.split(",")
                for (str in split) {
                    ids.add(str.toInt())
                }
            } else {
                ids.add(taskExecuteIds.toInt())
            }
        }
        return ids
    }

}
