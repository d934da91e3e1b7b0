/*
 * Holds the course contents list as observable LiveData. It makes no requests, so the list has no
 * value until some caller sets it.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.model.student.result.CousrseContentsResult
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class CourseContentsViewModel(application: Application) : BaseViewModel(application) {

    val courseContentsLiveData = MutableLiveData<List<CousrseContentsResult>>()


}
