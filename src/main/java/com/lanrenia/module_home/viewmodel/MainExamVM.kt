/*
 * Holds a current page index starting at 0 and a subject string starting empty, both reassigned by
 * callers.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class MainExamVM(application: Application) : BaseViewModel(application) {
    var curPage = 0;
    var subject = ""
}
