/*
 * Validates the phone and password a login screen stores through setValue, and runs the
 * account-and-password and code-based login requests, publishing each outcome through LiveData.
 * setValue must run before isCanLogin, because the checks read the stored fields rather than
 * taking arguments. Both login paths share one success handler: it posts the result to userInfo,
 * saves it with UserInfoHelper and registers the userId as the JPush alias. Both share one failure
 * handler: it always posts errorMsg to baseErrorTip, and also to errorTip only when the message is
 * all digits. A separate request loads the agreement list into queryAgreementResult.
 */
package com.torridex.login.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.torridex.login.R
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.AccountAndPwdLoginRequest
import com.torridex.xjy.lib_net.model.login.request.CpLoginByCode
import com.torridex.xjy.lib_net.model.login.request.QueryAgreementRequest
import com.torridex.xjy.lib_net.model.login.result.LoginResult
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult
import com.torridex.xjy.utils.NClick
import com.lanrenia.baselibrary.base.ext.isPhone
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * 登录viewModel
 */

class LoginViewModel(application: Application) : BaseViewModel(application) {

    //错误提示----------------------------------------------

    var developerClick: NClick<String>? = null

    val errorPhoneTip = MutableLiveData<String>()

    val errorPasswordTip = MutableLiveData<String>()

    private var phone = ""
    private var pwd = ""

    private fun isPhone(phone: String): Boolean {
        if (phone == "" || !phone.isPhone()) {
            // An empty string is rejected explicitly before the isPhone extension runs, and either
            // failure posts the same localized error_phone text.
            errorPhoneTip.value =
                (getApplication() as Context).resources.getString(R.string.error_phone)
            return false
        }
        return true
    }

    private fun isPwd(password: String?): Boolean {
        // Only a length of exactly 8 passes, so "abc12345" is accepted while "abc1234" and
        // "abc123456" both post error_pwd.
        if (password == "" || password == null || password.length != 8) {
            errorPasswordTip.value =
                (getApplication() as Context).resources.getString(R.string.error_pwd)
            return false
        }
        return true
    }

    fun isCanLogin(): Boolean {
        // The && short-circuits, so an invalid phone skips the password check and leaves
        // errorPasswordTip untouched for that attempt.
        return isPhone(phone) && isPwd(pwd)
    }

    fun setValue(phone: String, pwd: String) {
        this.phone = phone
        this.pwd = pwd
    }

    //登录------------------------------------------------------------
    private val _userInfo = MutableLiveData<LoginResult>()

    val userInfo: LiveData<LoginResult>
        get() = _userInfo

    private val _errorTip = MutableLiveData<String>()

    val errorTip: LiveData<String>
        get() = _errorTip

    fun login(accountAndPwdLoginRequest: AccountAndPwdLoginRequest) {
        request({
            apiService.accountAndPwdLogin(accountAndPwdLoginRequest)

        }, {
            // The result is posted even when it is null, so observers of userInfo must handle a
            // null value, while saving and alias registration run only for a non-null result.
            _userInfo.value = it
            if (it != null) {
                UserInfoHelper.putUserInfo(it)
                //设置极光别名为userId,用于推送消息使用的
                val context = getApplication() as Context
                // sequence++ passes the current value and then increments it, so the first alias
                // call in this ViewModel uses 1 and the next uses 2.
                JPushInterface.setAlias(context, sequence++, it.userId)
            }
        }, {
            // errorTip receives the message only when it consists solely of digits, while
            // baseErrorTip below always receives it.
            if (TextUtils.isDigitsOnly(it.errorMsg)) {
                _errorTip.value = it.errorMsg
            }
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    //协议
    val queryAgreementResult = MutableLiveData<List<QueryAgreementResult>>()
    fun agreementSide() {
        request({
            apiService.queryAgreement(QueryAgreementRequest())
        }, {
            // Failures are ignored here, so queryAgreementResult keeps its previous value when the
            // request fails.
            queryAgreementResult.value = it
        }, {
        })
    }

    /**
     * Shared counter for both login paths, so the sequence numbers passed to setAlias keep rising
     * across either kind of login.
     */
    private var sequence = 1

    fun wxLogin(wxUserCode: String) {
        request({
            apiService.cpLoginByCode(CpLoginByCode(wxUserCode))
        }, {
            _userInfo.value = it
            if (it != null) {
                UserInfoHelper.putUserInfo(it)
                //设置极光别名为userId,用于推送消息使用的
                val context = getApplication() as Context
                JPushInterface.setAlias(context, sequence++, it.userId)
            }
        }, { it ->
            if (TextUtils.isDigitsOnly(it.errorMsg)) {
                _errorTip.value = it.errorMsg
            }
            baseErrorTip.value = it.errorMsg
        }, true)
    }
}
