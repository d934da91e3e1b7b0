/*
 * Fetches a student's intended-class schedule with remaining lessons, and their timetable for the
 * next few days, posting each response to its own LiveData for the screen to observe. Both
 * requests read studentId, so it must hold a value before either is called.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.home.result.EnrolledCourseIntentionResult
import com.torridex.xjy.lib_net.model.home.result.StudentCourseNearFewDaysResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentTimeTableDetailVM(application: Application) : BaseViewModel(application) {

    val enrolledCourseIntentionResult = MutableLiveData<EnrolledCourseIntentionResult>()
    val studentCourseNearFewDaysResult = MutableLiveData<StudentCourseNearFewDaysResult>()

    //学员id
    val studentId = MutableLiveData<String>()

    //课程id
    var courseId = ""

    //用户
    var userId = ""

    //查询学员意向班级排课和余课
    fun getEnrolledCourseIntention() {
        // The !! throws if studentId has never been given a value, before any request is sent.
        request({ apiService.getEnrolledCourseIntention(studentId.value!!) }, {
            enrolledCourseIntentionResult.value = it

        }, {}, true)
    }

    //查询学员课表近几天数据
    fun getStudentCourseNearFewDays() {
        // Unlike the call above, toString() on a null value yields the text "null" instead of
        // throwing.
        request({ apiService.getStudentCourseNearFewDays(studentId.value.toString()) },
            { studentCourseNearFewDaysResult.value = it}, {}, true)
    }
}
