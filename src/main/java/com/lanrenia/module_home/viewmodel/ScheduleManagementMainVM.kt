/*
 * Holds no state or requests of its own beyond what BaseViewModel supplies.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ScheduleManagementMainVM(application: Application) :
    BaseViewModel(application) {
}
