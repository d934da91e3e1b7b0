/*
 * Holds the form state for an information entry screen and sends it to the server. uploadInfo
 * turns the checked weekday slots of schedulePlanData into lesson plans and uploads them, while
 * getLicense and queryClassTypeBySchoolId fetch lookup lists. Every call goes through request.
 * Successful results are published on LiveData for observers, and failures go to baseErrorTip,
 * except in the class-type query, whose error callback does nothing.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.intent.request.InfoInputRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.lib_net.model.intent.request.LessonPlans
import com.torridex.xjy.lib_net.model.intent.request.QueryClassTypeBySchoolIdRequest
import com.torridex.xjy.lib_net.model.intent.result.QueryClassTypeBySchoolIdResult
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResultItem
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class InfoInputViewModel (application: Application) : BaseViewModel(application){
     var idCardType = 0
     var planId = ""
     var lessonId = ""
     var schedulePlanData = SchedulePlanResultItem(arrayListOf(), 0)
     var gender = 1
    val syndromeTypeList = arrayListOf<String>("A1", "A2", "B1", "B2", "C1", "C2", "C3", "C4", "C5", "D", "E", "F")
    val idTypeList = arrayListOf<String>("身份证", "护照", "军官证")
    val result = MutableLiveData<String>()

    private val _license = MutableLiveData<List<String>>()
    val license: LiveData<List<String>>
        get() = _license

    fun uploadInfo(infoInputRequest: InfoInputRequest) {
        val list = arrayListOf<LessonPlans>()
        // Walks the cycle, period and weekday levels in turn, skipping any level whose list is
        // null. The cycle's position becomes a 1-based number, so the first cycle sends 1.
        schedulePlanData.cycleList?.forEachIndexed { index, it ->
            it.periodList?.forEach { period ->
                period.weekList?.forEach {
                    if(it.checked == true)
                        // lessonId must hold an integer string, and dayOfWeek and planId must be
                        // non-null here, or toInt or !! throws and nothing is uploaded.
                        list.add(LessonPlans(lessonId.toInt(), index+1, it.dayOfWeek!!, period.period.toString()+"", 1, schedulePlanData.planId!!, it.isChanged))
                }
            }
        }
        // Appends to the request's existing list, so reusing one request object for a second call
        // sends the earlier plans again.
        infoInputRequest.userLessonPlans.addAll(list)
        request({apiService.uploadInfoInput(infoInputRequest)}, {
            result.value = "操作成功"
        }, {baseErrorTip.value = it.errorMsg})
    }

    fun getLicense(intentLicenseRequest: IntentLicenseRequest) {
        request({apiService.searchLicense(intentLicenseRequest)}, {
            _license.value = it
        }, {baseErrorTip.value = it.errorMsg})
    }


    val queryClassTypeBySchoolIdResult = MutableLiveData<List<QueryClassTypeBySchoolIdResult>>()
    fun queryClassTypeBySchoolId(id: String) {
        val queryClassTypeBySchoolIdRequest = QueryClassTypeBySchoolIdRequest(id)
        request({apiService.queryClassTypeBySchoolId(queryClassTypeBySchoolIdRequest)}, {
            queryClassTypeBySchoolIdResult.value = it
        }, {}, true)
    }

}
