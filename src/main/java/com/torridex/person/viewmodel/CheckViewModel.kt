/*
 * Sends a scanned verification code to the server, exposes the untyped success payload on
 * successInfo and routes any error message to baseErrorTip.
 */
package com.torridex.person.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * 使用核销码核销
 */
class CheckViewModel(application: Application) : BaseViewModel(application) {
    val successInfo=MutableLiveData<Any>()
    /**
     * qrCode is passed on unchanged.
     */
    fun checkOrderByQrCode(qrCode: String) {
        request({ apiService.checkOrderByQrCode(qrCode) }, {
            successInfo.value=it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }
}
