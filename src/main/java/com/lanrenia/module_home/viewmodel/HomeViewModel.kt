/*
 * Runs the home screen's network calls through the base request helper and publishes each result
 * into LiveData for the UI to observe. Each public method starts one request, and its success
 * callback fills one field: the school list, the module result, the feedback notice value, or a
 * JSON string of the write-off result. Failures go to baseErrorTip, are logged, or are ignored,
 * depending on the call.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.home.result.ModulesResult
import com.torridex.xjy.lib_net.request.HomePageRequest
import com.torridex.xjy.lib_net.request.getHomeRepository
import com.torridex.xjy.lib_net.result.SchoolBaseInfo
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.ext.toJson
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {
    var scene = "1"
    var qrCode = ""
    val schoolList = MutableLiveData<List<SchoolBaseInfo>?>()
    val moduleList = MutableLiveData<ModulesResult?>()
    val courseFeedbackNotice = MutableLiveData<Int?>()



    //扫码核销的返回结果（JSON）
    private val _veritify = MutableLiveData<String>()
    /**
     * Read-only view of _veritify, so only this class can post results.
     */
    val veritify: LiveData<String>
        get() = _veritify

    fun homePage(homePageRequest: HomePageRequest,isShowDialog: Boolean = true) {
        request(
            {
                getHomeRepository().homePage(homePageRequest)
            },
            { schoolList.value = it?.schoolBaseInfos },
            {},
            isShowDialog,
            "加载中"
        )
    }
    fun verificationOrder(scanRequest: String) {
        request(
            {
                getApiService().confirmWriteOff(scanRequest)
            },
            {
                // Serialised to JSON, so observers receive a string rather than the response
                // object.
                _veritify.value = it.toJson()
            },
            {
                // Shows the error through baseErrorTip, inherited from BaseViewModel.
                baseErrorTip.value = it.errorMsg
            },
            true
        )
    }
    fun getModulesByUserId() {
        request(
            {
                getApiService().getModulesByUserId()
            },
            {
                moduleList.value = it
            },
            {
                // Failures are only logged and leave moduleList unchanged.
                Log.e("qkl", "$it")
            }
        )
    }

    fun getCourseFeedbackNoticeBySchoolId() {
        request(
            {
                // The school id is read from UserInfoHelper on each call.
                getApiService().getCourseFeedbackNoticeBySchoolId(UserInfoHelper.getSchoolId())
            },
            {
                courseFeedbackNotice.value = it
            },
            {}
        )
    }

}
