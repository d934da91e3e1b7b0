/*
 * Holds paging state for the vehicle and simulator lists and the list of available licenses as
 * LiveData. Both list queries send licenseType's value, subject1, a search number, page size 10
 * and the shared page counter. Results go to listObs, and errors go to baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.lib_net.model.vehicle.request.VehicleManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.VehicleSimulatorManageRequest
import com.torridex.xjy.lib_net.model.vehicle.result.VehicleManageResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * @filename: VehicleViewModel
 * @description: 车辆管理相关viewmodel
 */
class VehicleViewModel(application: Application) : BaseViewModel(application) {

    /** 车辆列表*/
    val listObs = MutableLiveData<VehicleManageResult>()

    /** 可用驾照列表*/
    val licenses = MutableLiveData<ArrayList<String>>()
    /**
     * This must hold a value before either list query runs, because both requests read it with !!.
     */
    var licenseType = MutableLiveData<String>()
    var subject = MutableLiveData<String>()
    var tabPos = 0
    /**
     * Both queries share this counter but move it at different times: the vehicle query before the
     * request, the simulator query only after a success.
     */
    var page = 1
    var license = ""
    /**
     * Both requests send this as the subject; the subject LiveData above is not read here.
     */
    var subject1 = "object2"
    var simulatorNumber = ""
    var carNum = ""

    /** 获取车辆列表*/
    fun queryVehicleList(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        } else {
            // Outside a refresh the page advances before the request, so the first non-refresh
            // call asks for page 2; a failed load takes the counter back.
            page++
        }
        request({
            val request = VehicleManageRequest(
                licenseType.value!!,
                subject1,
                carNum,
                10,
                page
            )
            apiService.queryVehicleList(request)
        }, {
            listObs.value = it
        }, {
            if (!isRefresh) page--
            listObs.value = VehicleManageResult()
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    /** 获取模拟器班列表*/
    fun querySimulatorVehicleList(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        request({

            val request = VehicleSimulatorManageRequest(
                licenseType.value!!,
                subject1,
                simulatorNumber,
                10,
                page
            )
            apiService.selectSimulatorInfoList(request)
        }, {
            listObs.value = it
            // A simulator refresh sets page to 1 and a success makes it 2, so the next plain call
            // loads the second page.
            page++
        }, {
            baseErrorTip.value = it.errorMsg
            // The page is not rolled back here, because it only advances on success.
            listObs.value = VehicleManageResult()
        }, true)
    }

    /** 获取可用驾照列表*/
    fun searchLicense(intentLicenseRequest: IntentLicenseRequest) {
        request({
            apiService.searchLicense(intentLicenseRequest)
        }, {
            // The cast requires the service to return an ArrayList.
            licenses.value = it as ArrayList<String>
        }, {
            baseErrorTip.value = it.errorMsg
        })
    }


}
