/*
 * Fetches the list from queryCoachCarInfoList through the shared request helper and publishes it
 * in carList for observers, while a failed call posts its error message to baseErrorTip and leaves
 * carList unchanged.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.result.StudentCarResultItem
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentCarViewModel(application: Application) : BaseViewModel(application) {
    val carList = MutableLiveData<ArrayList<StudentCarResultItem>>()


    fun queryCoachCarInfoList() {
        request({
            apiService.queryCoachCarInfoList()
        }, {
            carList.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        })
    }
}
