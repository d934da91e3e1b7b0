/*
 * Loads the physical examination list and confirms one examination, publishing results as
 * LiveData. Both calls give request a network block, a success callback and an error callback.
 * Errors post their message to baseErrorTip.
 */
package com.torridex.xjy.module_task.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.physical_examination.PhysicalExaminationRequest
import com.torridex.xjy.lib_net.model.physical_examination.UpdatePhysicalExaminationRequest
import com.torridex.xjy.lib_net.model.task.PhysicalExaminationModel
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class PhysicalExaminationVM(app:Application): BaseViewModel(app) {

    val listObs = MutableLiveData<ArrayList<PhysicalExaminationModel>>();
    val confirmObs = MutableLiveData<Boolean>();

    fun queryListFromNet(){
        // A null list is posted as an empty ArrayList, so observers never see null.
        request({
            // The query always sends the fixed value 3.
            apiService.queryPhysicalExaminationList(PhysicalExaminationRequest(3))
        },{ dataList->
            listObs.value = dataList?:ArrayList()
        },{
            baseErrorTip.value = it.errorMsg;
        })
    }


    /**
     * Sends status 2 for taskId. confirmObs gets true on success and false on failure.
     */
    fun confirmPhysicalExamination(taskId:Int){
        request({
            apiService.updatePhysicalExamination(
                UpdatePhysicalExaminationRequest(id = taskId, status = 2)
            )
        },{dataList->
            confirmObs.value = true;
        },{
            confirmObs.value = false
            baseErrorTip.value = it.errorMsg
        },true)
    }

}
