/*
 * Validates the two passwords entered on a reset screen and sends the reset request, reporting
 * each problem through its own LiveData field. setValue stores both inputs and must run before
 * isCanReset. The checks run in order: format of the first value, format of the second value, then
 * equality of the two, stopping at the first failure. A successful request posts its result to
 * info, and a failure posts errorMsg to baseErrorTip.
 */
package com.torridex.login.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torridex.login.R
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.ResetPassword
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ResetPwdViewModel(application: Application) : BaseViewModel(application) {

    //错误提示-------------------------------------------------------------------
    val errorOldPasswordTip = MutableLiveData<String>()

    val errorNewPasswordTip = MutableLiveData<String>()

    val errorSamePwdTip = MutableLiveData<String>()

    private var oldPassword = ""
    private var newPassWord = ""


    val errorPhoneTip = MutableLiveData<String>()

    /**
     * order 1 routes the format error to errorOldPasswordTip, and any other value routes it to
     * errorNewPasswordTip. A length of exactly 8 is required.
     */
    private fun isPwd(password: String?, order: Int): Boolean {
        if (password == "" || password == null || password.length != 8) {
            if (order == 1) {
                errorOldPasswordTip.value =
                    (getApplication() as Context).resources.getString(R.string.error_format_pwd)
            } else {
                errorNewPasswordTip.value =
                    (getApplication() as Context).resources.getString(R.string.error_format_pwd)
            }
            return false
        }
        return true
    }

    private fun isSamePwd(): Boolean {
        // Passes only when both stored strings are identical, for example "abcd1234" and
        // "abcd1234". Any difference posts error_same_pwd.
        if (oldPassword != newPassWord) {
            errorSamePwdTip.value =
                (getApplication() as Context).resources.getString(R.string.error_same_pwd)
        }
        return oldPassword == newPassWord
    }

    fun isCanReset(): Boolean {
        // Because of short-circuiting, at most one tip is posted per call, namely the one for the
        // first check that fails.
        return isPwd(oldPassword, 1) && isPwd(newPassWord, 2) && isSamePwd()
    }

    fun setValue(oldPWd: String, newPwd: String) {
        this.oldPassword = oldPWd
        this.newPassWord = newPwd
    }

    //重置密码------------------------------------------------------------
    private val _info = MutableLiveData<Any>()

    val info: LiveData<Any>
        get() = _info

    private val _errorTip = MutableLiveData<String>()

    val errorTip: LiveData<String>
        get() = _errorTip

    fun resetPassword(resetPassword: ResetPassword) {
        request({
            apiService.resetPassword(resetPassword)
        }, {
            // Any success value, including null, is posted unchanged to observers of info.
            _info.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true, "加载中")
    }

}
