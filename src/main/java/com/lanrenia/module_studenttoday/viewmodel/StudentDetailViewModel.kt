/*
 * Loads one student's detail through the shared request helper and exposes it in listObs, with
 * titles holding four fixed strings.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.StudentDetailRequest
import com.torridex.xjy.lib_net.model.student.result.Label
import com.torridex.xjy.lib_net.model.student.result.StudentDetailResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentDetailViewModel(application: Application) : BaseViewModel(application) {
    var studentId = Int.MAX_VALUE
    val listObs = MutableLiveData<StudentDetailResult>()

    val titles = mutableListOf("科一", "科二", "科三", "科四")

    fun getStudentDetail(request: StudentDetailRequest) {
        request({
            apiService.getStudentDetail(request)
        }, {
            // Appends one extra Label built from 0, an empty string and "-1" to the end of the
            // returned labels; if the result or its labels are null nothing is added, but listObs
            // still receives the result.
            it?.labels?.add(Label(0, "", "-1"))
            listObs.value = it
        }, {
            // Reassigning the current value makes observers fire again on failure without new
            // data, and if nothing has loaded yet they receive null.
            listObs.value = listObs.value
        })
    }
}
