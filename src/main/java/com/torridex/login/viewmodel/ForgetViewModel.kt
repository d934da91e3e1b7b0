/*
 * Validates phone input and requests a verification code. isPhone reports a localized error
 * through baseErrorTip. sendVerificationCode passes the request to the request helper and
 * publishes either the response in info or the server's errorMsg in baseErrorTip.
 */
package com.torridex.login.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torridex.login.R
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.lanrenia.baselibrary.base.ext.isPhone
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ForgetViewModel(application: Application) : BaseViewModel(application) {

    private val _info = MutableLiveData<Any>()
    val info: LiveData<Any> get() = _info


    fun isPhone(phone: String): Boolean {
        // An empty string is rejected before the isPhone extension runs, so blank input gets the
        // same error message as a malformed number.
        return if (phone != "" && phone.isPhone()) {
            true
        } else {
            baseErrorTip.value = getApplication<Application>().resources.getString(R.string.error_phone)
            false
        }

    }

    fun sendVerificationCode(sendVerificationCodeRequest: SendVerificationCodeRequest) {
        request({
            apiService.sendVerificationCode(sendVerificationCodeRequest)
        }, {
            _info.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true, "加载中")
    }
}
