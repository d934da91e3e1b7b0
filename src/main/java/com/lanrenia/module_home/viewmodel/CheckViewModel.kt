/*
 * Checks an order by QR code through apiService, publishing the response in successInfo and any
 * failure message in baseErrorTip from BaseViewModel.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class CheckViewModel(application: Application) : BaseViewModel(application) {
    private val _successInfo = MutableLiveData<Any>()

    /**
     * The getter returns the backing object itself, so observers and writers share _successInfo.
     */
    val successInfo: MutableLiveData<Any>
        get() = _successInfo


    fun checkOrderByQrCode(qrCode: String) {
        request({ apiService.checkOrderByQrCode(qrCode) }, {
            successInfo.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }
}
