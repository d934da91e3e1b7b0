package com.torridex.xjy.ui.notifications.viewmodel

import android.app.Application

import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * description ： 通知详情viewmodel
 */
class NotificationDetailViewModel(application: Application) : BaseViewModel(application) {

    // 应用详情设置页的Uri
    val packageName: String = "package:" + application.packageName
}
