/*
 * Holds a subject string that callers can change, starting as "subject1".
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class MainExamScoreFgVM(application: Application) : BaseViewModel(application) {

    var subject = "subject1"
}
