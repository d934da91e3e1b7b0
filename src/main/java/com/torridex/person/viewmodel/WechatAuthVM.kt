/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.torridex.person.viewmodel

import android.app.Application

import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class WechatAuthVM(application: Application) : BaseViewModel(application)
