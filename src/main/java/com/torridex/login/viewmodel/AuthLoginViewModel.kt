/*
 * Runs the login call: login passes the request to the shared request helper, publishes the
 * returned LoginResult through userInfo and stores it locally through UserInfoHelper. Failures are
 * only logged.
 */
package com.torridex.login.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.AuthLoginRequest
import com.torridex.xjy.lib_net.model.login.result.LoginResult
import com.torridex.xjy.utils.ext.loge
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class AuthLoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 响应码
     */
    val resultCode: MutableLiveData<Int> = MutableLiveData(1001)


    private val _userInfo = MutableLiveData<LoginResult>()
    val userInfo: LiveData<LoginResult> get() = _userInfo


    fun login(authLoginRequest: AuthLoginRequest) {
        request({
            apiService.authLogin(authLoginRequest)
        }, {
            // This value is posted before the null check, so observers can receive null while
            // nothing is cached in that case.
            _userInfo.value = it
            ("$it").loge()
            //登录缓存保存本地
            if (it != null) {
                UserInfoHelper.putUserInfo(it)
            }

        }, {
            "$it".loge()
        }, true)
    }
}
