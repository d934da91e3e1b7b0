/*
 * Base Android view model that holds UI state shared with its screens: one-shot show and dismiss
 * events for the loading dialog, a login-expired event, an error-tip message and a
 * data-initialized flag. The event holders are created lazily on first access.
 */
package com.lanrenia.baselibrary.base.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.event.EventLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    val loginChange: logInExpired by lazy { logInExpired() }

    val baseErrorTip = MutableLiveData<String>()

    val isInitData = MutableLiveData<Boolean>()


    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { EventLiveData<String>() }

        //隐藏加载框
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

    inner class logInExpired {
        val isExpired by lazy { EventLiveData<Boolean>() }
    }

}
