/*
 * Backs an exam-taking search screen. It loads a paged list of exam entries and runs per-student
 * actions: confirm sign-in, enter or update a score, mark absent, and record an action. Each
 * method builds a request object and passes the call to the base `request` helper with success and
 * failure lambdas. Results reach the screen through the LiveData fields, and most failures go to
 * baseErrorTip. The filter fields should be set before querying, and `subject` is also used by the
 * sign, update and absent requests.
 */
package com.torridex.xjy.module_task.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.exam.UpdateStudentScoreInfoRequest
import com.torridex.xjy.lib_net.model.mine.request.OverActionRequest
import com.torridex.xjy.lib_net.model.task.ExamScoreInputByIdRequest
import com.torridex.xjy.lib_net.model.task.QueryTakeExaminerListRequest
import com.torridex.xjy.lib_net.model.task.StudentAbsentByIdRequest
import com.torridex.xjy.lib_net.model.task.StudentSignByIdRequest
import com.torridex.xjy.lib_net.model.task.TakeExaminerResult
import com.torridex.xjy.lib_net.network.AppException
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class TakeExaminerSearchVM(application: Application) : BaseViewModel(application) {
    val takeExaminerListObs = MutableLiveData<TakeExaminerResult>()
    /**
     * Set to true when sign-in succeeds and to false when it fails, so observers see both
     * outcomes.
     */
    val confirmTakeExaminerObs = MutableLiveData<Boolean>()
    val isExamScoreInputById = MutableLiveData<Boolean>() // 考试成绩录入成功
    val isStudentAbsentById = MutableLiveData<Boolean>() // 学生缺考成功

    var examType = "0"
    var subject = "subject1"
    var licenseType: String = ""
    var examSession: String = ""
    var searchData: String? = null
    var page = 1
    /**
     * Each page request asks for 10 rows.
     */
    private val limit = 10

    /**
     * The page number advances only after a successful load, so a failed call requests the same
     * page again next time. Example: a refresh requests page 1; on success page becomes 2, and the
     * next call without refresh requests page 2.
     */
    fun queryTakeExaminerList(isRefresh: Boolean = false) {
        if (isRefresh) page = 1

        request({
            var request = QueryTakeExaminerListRequest(
                page = page, limit = limit, subject = subject, examType = examType,
                examSession = examSession, schoolId = UserInfoHelper.getSchoolId(),
                licenseType = licenseType, searchData = searchData
            )
            apiService.queryTakeExaminerList(request)
        }, {
            takeExaminerListObs.value = it
            page++
        }, {
            baseErrorTip.value = it.errorMsg
        }, isRefresh)
    }

    /** 确认接考 */
    fun studentSignById(studentId: Int) {
        request({
            // The studentId argument fills the request's examId field, and the subject is taken
            // from the current `subject` field.
            var request = StudentSignByIdRequest(examId = studentId, subject)
            apiService.studentSignById(request)
        }, {
            confirmTakeExaminerObs.value = true
        }, {
            confirmTakeExaminerObs.value = false
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    fun examScoreInputById(
        examId: Int,
        examScore: String,
        examSubject: String,
        examLicenseType: String
    ) {
        request({
            var request =
                ExamScoreInputByIdRequest(examId, examScore, examSubject, examLicenseType)
            apiService.examScoreInputById(request)
        }, {
            isExamScoreInputById.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    /** 更新考试成绩信息 */
    fun updateStudentScoreInfo(id: String, score: String) {
        request({
            var request = UpdateStudentScoreInfoRequest(
                id,
                score,
                subject = subject
            )
            apiService.updateStudentScoreInfo(request)
        }, {
            // Posts to the same observer as examScoreInputById, so one observer handles success
            // for both score entry and score update.
            isExamScoreInputById.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    fun overAction(
        actionCode: String,
        actionDesc: String,
        dataId: Int,
        staffId: String,
        studentId: String
    ) {
        request({
            apiService.overAction(
                OverActionRequest(
                    actionCode, actionDesc, dataId,
                    staffId, studentId
                )
            )
        }, {
            // Success and failure are only logged here: no LiveData changes, and nothing is sent
            // to baseErrorTip.
            Log.e("overAction", actionDesc)
        }, {
            Log.e("overAction-$actionDesc", it.errorMsg)
        })
    }

    fun studentAbsentById(examId: Int, absentReason: String) {
        request({
            // The absence is recorded against the current `subject` field, not a subject passed in
            // by the caller.
            apiService.studentAbsentById(StudentAbsentByIdRequest(examId, subject, absentReason))
        }, {
            isStudentAbsentById.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }
}
