/*
 * ViewModel for a student-search screen. It loads a student list filtered by date and search text,
 * ends a training session, and adjusts a student's course hours. Each call goes through the base
 * class's request helper with a success callback and a failure callback. Results reach the UI
 * through LiveData, and failure messages for the training and adjustment calls go to baseErrorTip.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.AdjustStudentCourseRequest
import com.torridex.xjy.lib_net.model.student.request.FinishTrainRequest
import com.torridex.xjy.lib_net.model.student.request.StudentInfoRequest
import com.torridex.xjy.lib_net.model.student.result.Student
import com.torridex.xjy.lib_net.model.student.result.StudentInfoResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentTodaySearchViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Maps subject keys to their display labels; looking up any other key returns null.
     */
    val map = mapOf(
        "subject2" to "科目二",
        "subject3" to "科目三",
    )
    /**
     * getStudentInfo_2 reads searchData and dateSearch when it builds the request, so set both
     * before calling it; either may be null.
     */
    var searchData: String? = null
    var dateSearch: String? = null
    var dateNextDay: String? = null
    var subject: String = ""
    var studentId: Int = 0
    var courseRecordId: Int = 0
    var syndromeType: String = ""


    val _studentInfo = MutableLiveData<StudentInfoResult?>()
    val studentInfo: LiveData<StudentInfoResult?> = _studentInfo
    fun getStudentInfo_2() {
        request({ apiService.getStudentList(StudentInfoRequest(dateSearch, searchData)) }, {
            _studentInfo.value = it
        }, {
            // On failure, observers receive null instead of keeping the previous result.
            _studentInfo.value = null
        }, true)
    }

    val finishTrain = MutableLiveData<Boolean?>()

    val adjustStudentCourseResult = MutableLiveData<Boolean?>()

    /**
     * 结束训练
     */
    fun finishTrain(studentData: Student) {
        // The !! assertions mean that if studentId, courseRecordId, licenseType or subject is
        // null, the call throws NullPointerException instead of sending a request.
        request(
            {
                apiService.finishTrain(
                    FinishTrainRequest(
                        studentData.studentId!!,
                        studentData.courseRecordId!!,
                        studentData.licenseType!!,
                        studentData.subject!!
                    )
                )
            },
            { finishTrain.value = true },
            { baseErrorTip.value = it.errorMsg },
            true
        )
    }

    /**
     * adjustType 调课类型
     * adjustCourseNum调整课时数
     */
    fun adjustStudentCourse(
        studentId: Int?=null,
        courseRecordId: Int?=null,
        adjustType: Int?=null,
        adjustCourseNum: Int?=null,
    ) {
        request(
            {
                // All four arguments default to null and go into the request as they are.
                apiService.adjustStudentCourse(
                    AdjustStudentCourseRequest(
                        studentId,
                        courseRecordId,
                        adjustType,
                        adjustCourseNum
                    )
                )
            },
            {
                adjustStudentCourseResult.value = true
            },
            {
                baseErrorTip.value = it.errorMsg
            },
            true
        )
    }

}
