/*
 * Keeps three observable coach lists: the pool that can still be assigned (allCoachList), the
 * assigned coaches (coachList) and a keyword-filtered view of the pool (searchCoachList). The
 * query methods replace the pool with the server result. The add and remove methods call the
 * server and, only on success, move the given item between the lists locally instead of fetching
 * again. Any failure puts its error message into baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.vehicle.request.CoachManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.CoachRequest
import com.torridex.xjy.lib_net.model.vehicle.request.SimulatorCoachManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.SimulatorCoachRequest
import com.torridex.xjy.lib_net.model.vehicle.result.CoachInfo
import com.torridex.xjy.lib_net.network.AppException
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * 描述:    教练管理
 */
class CoachManageViewModel(application: Application):BaseViewModel(application) {


    /**
     * carId, subject and coachType are kept here for callers; no method in this class reads them.
     */
    var carId = 0//车辆ID
    var subject = ""//科目
    var coachType = 0//教练类型
    /**
     * This class never assigns a new list to coachList; it only edits the current one, and those
     * edits are skipped while the value is null.
     */
    var coachList = MutableLiveData<ArrayList<CoachInfo>>()
    var allCoachList = MutableLiveData<ArrayList<CoachInfo>>()
    var searchCoachList = MutableLiveData<ArrayList<CoachInfo>>()

    /**
     * 查询教练列表
     */
    fun queryCoachList(coachManageRequest:CoachManageRequest ){
        // A non-null result replaces the whole pool, while a null result leaves the previous pool
        // in place.
        request({apiService.queryVehicleCoachList(coachManageRequest)},{
                    it?.let {
                        allCoachList.value = it
                    }

        },{it.apply {
            baseErrorTip.value = errorMsg
        }},true)
    }


    /**
     * 查询模拟器教练列表
     */
    fun querySimulatorCoachList(simulatorManageRequest:SimulatorCoachManageRequest ){
        // Works like queryCoachList but uses the simulator endpoint.
        request({apiService.querySimulatorCoachList(simulatorManageRequest)},{
            it?.let {
                allCoachList.value = it
            }

        },{it.apply {
            baseErrorTip.value = errorMsg
        }},true)
    }

    /**
     * 删除 教练
     */
    fun removeCoachInfoById(coachRequest:CoachRequest,item:CoachInfo,keyWords:String) {

        request({ apiService.removeCoachInfoById(coachRequest)},
            {
                // On success the item moves from the assigned list back into the pool. It rejoins
                // the search view only if its name contains the keyword: with "Li", a coach named
                // "Li Ming" returns to the view but "Wang" does not.
                coachList.value?.remove(item)
                // Editing a list in place does not notify observers, so each list is assigned to
                // itself after the change.
                coachList.value = coachList.value
                allCoachList.value?.add(item)
                allCoachList.value = allCoachList.value
                if (item.name.contains(keyWords)){
                    searchCoachList.value?.add(item)
                    searchCoachList.value = searchCoachList.value
                }
            },{   it.apply {
                baseErrorTip.value = errorMsg
            }
            },true)
    }

    /***
     * 新增 教练车辆
     */
    fun addCarBeLongCoach(coachRequest:CoachRequest,item:CoachInfo) {
        request({apiService.addCarBeLongCoach(coachRequest) },
            {
                // This is the reverse of removal: the item leaves the search view and the pool and
                // joins the assigned list. Each remove matches the item by CoachInfo equality.
                searchCoachList.value?.remove(item)
                searchCoachList.value = searchCoachList.value
                allCoachList.value?.remove(item)
                allCoachList.value = allCoachList.value
                coachList.value?.add(item)
                coachList.value = coachList.value
            },
            {it.apply { baseErrorTip.value = errorMsg
            }},true)
    }

    /***
     * 新增 模拟器教练
     */
    fun addSimulatorBeLongCoach(simulatorCoachRequest:SimulatorCoachRequest, item:CoachInfo) {
        // Works like addCarBeLongCoach but uses the simulator endpoint.
        request({apiService.addSimulatorCoach(simulatorCoachRequest)},{
            searchCoachList.value?.remove(item)
            searchCoachList.value = searchCoachList.value
            allCoachList.value?.remove(item)
            allCoachList.value = allCoachList.value
            coachList.value?.add(item)
            coachList.value = coachList.value},{it.apply { baseErrorTip.value = errorMsg}},true)
    }

    /**
     * 删除 模拟器教练
     */
    fun removeSimulatorCoachInfoById( simulatorCoachRequest:SimulatorCoachRequest,item:CoachInfo,keyWords:String) {
        // Works like removeCoachInfoById but uses the simulator endpoint.
        request({apiService.removeSimulatorCoachInfoById(simulatorCoachRequest)
        },{   coachList.value?.remove(item)
            coachList.value = coachList.value
            allCoachList.value?.add(item)
            allCoachList.value = allCoachList.value
            if (item.name.contains(keyWords)){
                searchCoachList.value?.add(item)
                searchCoachList.value = searchCoachList.value
            }
        },{baseErrorTip.value = it.errorMsg},true)
    }

    fun queryShowCoachList(keyWords:String){
        // Matches are copied into a new ArrayList, so later in-place edits to searchCoachList
        // leave the pool unchanged. A null pool makes the search view null.
        searchCoachList.value =  allCoachList.value?.filter{ it.name.contains(keyWords)}?.let { ArrayList(it) }
    }

}
