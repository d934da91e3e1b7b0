/*
 * View model for WebFragment, adding nothing beyond BaseViewModel.
 */
package com.lanrenia.webview

import android.app.Application

import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class WebViewVM(application: Application): BaseViewModel(application){
}
