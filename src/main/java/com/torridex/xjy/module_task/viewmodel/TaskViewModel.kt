/*
 * Empty ViewModel that adds nothing to BaseViewModel.
 */
package com.torridex.xjy.module_task.viewmodel

import android.app.Application
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class TaskViewModel(application: Application) : BaseViewModel(application) {
}
