/*
 * Loads student lists, course content and coach car numbers through the shared apiService, and
 * submits training completions and course adjustments. Each operation hands an API call, a success
 * callback and an error callback to the base request helper, and the callbacks publish outcomes
 * through LiveData fields that the UI observes. Failures mostly surface as the error message in
 * baseErrorTip. The mutable query fields must be set before the list fetch that reads them.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.AdjustStudentCourseRequest
import com.torridex.xjy.lib_net.model.student.request.CourseContentRequest
import com.torridex.xjy.lib_net.model.student.request.FinishTrainRequest
import com.torridex.xjy.lib_net.model.student.request.StudentInfoRequest
import com.torridex.xjy.lib_net.model.student.result.Student
import com.torridex.xjy.lib_net.model.student.result.StudentCarNumResult
import com.torridex.xjy.lib_net.model.student.result.StudentInfoResult
import com.torridex.xjy.lib_net.model.student.result.TrainInfo
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentViewModel(application: Application) : BaseViewModel(application) {

    var tabPos: Int = 0
    var dateSearch: String? = null
    var dateNextDay: String? = null
    var searchData: String? = null
    var studentId: Int = 0
    var courseRecordId: Int = 0
    var syndromeType: String = ""
    var subject: String = ""

    val _studentInfo: MutableLiveData<StudentInfoResult> = MutableLiveData()
    val studentInfo: LiveData<StudentInfoResult> = _studentInfo

    /**
     * Builds the request from the current dateSearch and searchData, so callers set those first.
     * On failure it publishes null rather than keeping the old result, so observers must handle a
     * null value as an empty or failed state.
     */
    fun getStudentInfo_2() {
        request(
            { apiService.getStudentList(StudentInfoRequest(dateSearch,searchData)) },
            {
                _studentInfo.value = it
            }
            , {
                _studentInfo.value = null
            }
        )
    }

    /**
     * Exposed as mutable, unlike studentInfo, so views can also write to it.
     */
    val trainListResult: MutableLiveData<ArrayList<TrainInfo>> = MutableLiveData()
    fun getCourseContent(request: CourseContentRequest) {
        request(
            { apiService.getCourseContent(request) },
            {
                trainListResult.value = it
            }
            , {
                baseErrorTip.value = it.errorMsg
            }
        )
    }

    /**
     * Both finishTrain overloads post true here on success, and nothing here posts false, so
     * observers cannot tell which call finished.
     */
    val finishTrain: MutableLiveData<Boolean> = MutableLiveData()
    fun finishTrain(request: FinishTrainRequest) {
        request(
            { apiService.finishTrain(request) },
            {
                finishTrain.value = true
            }
            , { baseErrorTip.value = it.errorMsg }
        )
    }

    private val _coachCarNum: MutableLiveData<StudentCarNumResult> = MutableLiveData()
    val coachCarNum: LiveData<StudentCarNumResult> = _coachCarNum
    /**
     * Errors are dropped silently, so a failed lookup leaves coachCarNum at its previous value.
     */
    fun getCarNum() {
        request(
            { apiService.queryCoachCarNum() },
            {
                _coachCarNum.value = it
            }
            , {
            }
        )
    }

    val adjustStudentCourseResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These parameters shadow the studentId and courseRecordId properties, so the properties are
     * not sent; null arguments go into the request as they are.
     */
    fun adjustStudentCourse(studentId: Int? = null, courseRecordId: Int? = null, adjustType: Int? = null, adjustCourseNum: Int? = null) {
        request(
            {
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
            }
            , {
                baseErrorTip.value = it.errorMsg
            }
            , true
        )
    }

    fun finishTrain(studentData: Student) {
        request(
            {
                // Each of the four Student fields must be non-null, since !! throws a
                // NullPointerException inside the call block otherwise.
                apiService.finishTrain(FinishTrainRequest(studentData.studentId!!, studentData.courseRecordId!!,studentData.licenseType!!, studentData.subject!! ))
            },
            { finishTrain.value = true },
            { baseErrorTip.value = it.errorMsg },
            true
        )
    }
}
