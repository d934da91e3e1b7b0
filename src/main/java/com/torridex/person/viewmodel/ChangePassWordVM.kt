/*
 * Holds the three password fields filled from the screen and checks them locally before sending
 * the change request. Results come back through isChanged on success or through baseErrorTip on
 * any failure.
 */
package com.torridex.person.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.model.mine.request.ChangePasswordRequest
import com.torridex.xjy.lib_net.apiService
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 *修改密码
 */
class ChangePassWordVM(application: Application) : BaseViewModel(application) {

    var password = ""
    var newPassWord = ""
    var newPassWordAgain = ""
    val isChanged = MutableLiveData<Boolean>()

    /**
     * Checks run in order and stop at the first failure, so only one tip is shown. For example,
     * old password filled, new "a" and confirm "b" pass the empty checks and then stop on the
     * mismatch.
     */
    fun changePassword() {
        if (password.isEmpty()) {
            baseErrorTip.value = "请输入原密码"
            return
        }
        if (newPassWord.isEmpty()) {
            baseErrorTip.value = "请输入新密码"
            return
        }
        if (newPassWordAgain.isEmpty()) {
            baseErrorTip.value = "请确认新密码"
            return
        }
        if (newPassWordAgain != newPassWord){
            baseErrorTip.value = "新密码两次输入不一致"
            return
        }

        request({
            val request = ChangePasswordRequest(
                password,
                newPassWord
            )
            apiService.changePassword(request)
        }, {
            isChanged.value =  true
        }, {
            // Server errors use the same tip channel as the local checks.
            baseErrorTip.value = it.errorMsg

        }, isShowDialog = true)


    }

}
