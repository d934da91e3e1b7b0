/*
 * Validates a phone number and requests a verification code for it. A failed check posts the
 * localized error_phone string to errorPhoneTip rather than throwing. The send result goes to
 * info. An error message reaches errorTip only when it consists of digits alone. developerClick
 * and getCode are public holders that the view sets or observes.
 */
package com.torridex.login.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torridex.login.R
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.torridex.xjy.utils.NClick
import com.lanrenia.baselibrary.base.ext.isPhone
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class VerifyLoginViewModel(application: Application) : BaseViewModel(application) {

    var developerClick: NClick<String>? = null //开发者回调

    val getCode = MutableLiveData<Int>() //获取验证码
    val errorPhoneTip = MutableLiveData<String>()//错误提示

    /**
     * Returns true only for a non-empty string that passes isPhone. Both empty and malformed input
     * fall through to the error post and return false.
     */
    fun isPhone(phone: String): Boolean {
        if (phone != ""){
            if (phone.isPhone()){
                return true
            }
        }
        errorPhoneTip.value = getApplication<Application>().resources.getString(R.string.error_phone)
        return false
    }

    private val _info = MutableLiveData<Any>()
    val info: LiveData<Any>
        get() = _info

    private val _errorTip = MutableLiveData<String>()
    val errorTip: LiveData<String>
        get() = _errorTip

    fun sendVerificationCode(sendVerificationCodeRequest: SendVerificationCodeRequest) {
        // Unlike the sending call in VerificationViewModel, this one passes no loadingMessage. It
        // also forwards the result to info.
        request(
            block = { apiService.sendVerificationCode(sendVerificationCodeRequest) },
            success = { _info.value = it },
            error = {
                if (TextUtils.isDigitsOnly(it.errorMsg)) {
                    _errorTip.value = it.errorMsg
                }
            },
            isShowDialog = true
        )
    }
}
