/*
 * Drives a verification-code screen by running a 60-second resend countdown and making three
 * network calls through BaseViewModel's request helper. Code checks and logins post their result
 * to info. Error messages reach errorTip only when they contain nothing but digits. A successful
 * login also stores the returned user through UserInfoHelper. The view observes time, info and
 * errorTip, and calls startCountDown when it starts the resend wait.
 */
package com.torridex.login.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.LoginByVerification
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.torridex.xjy.lib_net.model.login.request.VerifyCode
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class VerificationViewModel(application: Application) : BaseViewModel(application) {

    val time = MutableLiveData<String>()
    var isInit = true

    private var countDownTimer: CountDownTimer? = null

    private val _info = MutableLiveData<Any>()
    val info: LiveData<Any>
        get() = _info

    private val _errorTip = MutableLiveData<String>()
    val errorTip: LiveData<String>
        get() = _errorTip

    fun startCountDown() {
        // Counts down from 60000 ms, ticking every 1000 ms, and keeps the new timer in
        // countDownTimer. Each tick writes the whole seconds left into time, so 59400 ms left
        // gives 59 followed by the resend suffix. A value of 0 shows only the bare resend label.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val last = (millisUntilFinished / 1000)
                time.value = when (last.toInt()) {
                    0 -> "重新获取"
                    else -> "$last" + "秒重新获取"
                }
            }

            // Nothing happens on finish, so time keeps whatever the last tick posted.
            override fun onFinish() {
            }
        }.also {
            it.start()
        }
    }

    fun verifyCode(code: VerifyCode) {
        request(
            block = { apiService.verifyCode(code) },
            success = { _info.value = it },
            error = {
                if (TextUtils.isDigitsOnly(it.errorMsg)) {
                    _errorTip.value = it.errorMsg
                }
            },
            isShowDialog = true,
            loadingMessage = "加载中"
        )
    }

    /**
     * Both outcomes are ignored here, so the caller sees only the loading dialog while the code is
     * sent.
     */
    fun sendVerificationCode(sendVerificationCodeRequest: SendVerificationCodeRequest) {
        request(
            block = { apiService.sendVerificationCode(sendVerificationCodeRequest) },
            success = { },
            error = { },
            isShowDialog = true,
            loadingMessage = "加载中",
        )
    }

    fun loginByVerificationCode(loginByVerification: LoginByVerification) {
        request(
            block = { apiService.loginByVerificationCode(loginByVerification) },
            success = {
                _info.value = it
                it?.let { it1 -> UserInfoHelper.putUserInfo(it1) }
            },
            error = {
                if (TextUtils.isDigitsOnly(it.errorMsg)) {
                    _errorTip.value = it.errorMsg
                }
            },
            isShowDialog = true,
            loadingMessage = "加载中"
        )
    }
}
