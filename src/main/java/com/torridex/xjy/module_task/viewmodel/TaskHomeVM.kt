/*
 * Holds the state for an examiner task screen and sends its actions (sign-in, absence, score
 * upload, deduction lookup, graduation confirmation, licence list and action logging) through the
 * base class's request helper. Each method builds a request from its arguments and the mutable
 * filter fields, then posts the outcome to a LiveData that the UI observes. Most failures go to
 * baseErrorTip. Some observers are shared: confirmTakeExaminerObs serves two calls and
 * isExamScoreInputById serves three, so an observer cannot tell which call produced a value. The
 * filter fields and page must be set before the calls that read them.
 */
package com.torridex.xjy.module_task.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.exam.UpdateStudentScoreInfoRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.lib_net.model.mine.request.OverActionRequest
import com.torridex.xjy.lib_net.model.task.ConfirmGraduationRequest
import com.torridex.xjy.lib_net.model.task.ExamScoreInputByIdRequest
import com.torridex.xjy.lib_net.model.task.GraduationConfirmList
import com.torridex.xjy.lib_net.model.task.QueryDeductionData
import com.torridex.xjy.lib_net.model.task.QueryDeductionRequest
import com.torridex.xjy.lib_net.model.task.QueryTakeExaminerListRequest
import com.torridex.xjy.lib_net.model.task.QueryToGraduateStudentPageRequest
import com.torridex.xjy.lib_net.model.task.ReservationExamVO
import com.torridex.xjy.lib_net.model.task.StudentAbsentByIdRequest
import com.torridex.xjy.lib_net.model.task.StudentSignByIdRequest
import com.torridex.xjy.lib_net.model.task.TakeExaminerResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class TaskHomeVM : BaseViewModel {

    // 考员列表观察者
    val takeExaminerListObs: MutableLiveData<TakeExaminerResult> = MutableLiveData()

    // 确认取证观察者
    val confirmTakeExaminerObs: MutableLiveData<Boolean> = MutableLiveData()

    // 查询扣分依据 观察者
    val queryDeductionResult: MutableLiveData<List<QueryDeductionData>> = MutableLiveData()

    // 上传模拟考核成绩
    val isExamScoreInputById: MutableLiveData<Boolean> = MutableLiveData()

    // 上报缺考扣款
    val isStudentAbsentById: MutableLiveData<Boolean> = MutableLiveData()

    // 测试数据
    val testData: MutableLiveData<String> = MutableLiveData()

    // 考员列表筛选参数
    var examType = "1"      // 考试类型 1外部考试 2内部考试
    /**
     * Read by the examiner list, sign-in, deduction, absence and score-update requests when their
     * request block runs. The four-argument score upload ignores this field and sends its own
     * examSubject instead.
     */
    var subject = "subject1"       // 1科目1  2科目2  3科目3 4科目4
    var licenseType = ""  // CIJ
    var examSession: String = "" // 考次

    // 毕业确认列表观察者
    val graduationConfirmListObs: MutableLiveData<List<GraduationConfirmList>> = MutableLiveData()

    // 确认毕业观察者
    val confirmGraduationObs: MutableLiveData<Boolean> = MutableLiveData()

    // 分页参数
    private val limit: Int = 10 // 每页显示数据条数
    /**
     * Only queryTakeExaminerList moves this cursor. queryGraduationConfirmList always asks for
     * page 1 with 10 rows, whatever this value is.
     */
    var page: Int = 1     // 页码

    var itemData: ReservationExamVO? = null

    /**
     * Set only by getLicense, as a mutable copy of the returned list.
     */
    val license = MutableLiveData<MutableList<String>>()

    constructor(application: Application) : super(application)

    /**
     * Paging state for the examiner list. A refresh resets to page 1. Any other call advances one
     * page before the request, and a failed request takes it back, so the first non-refresh call
     * after construction asks for page 2, not page 1.
     */
    fun queryTakeExaminerList(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        } else {
            // Example: with page at 2, a non-refresh call requests page 3, and if that request
            // fails the error callback sets page back to 2.
            page += 1
        }

        request({
            val data = QueryTakeExaminerListRequest(
                page = page,
                limit = limit,
                subject = subject,
                examType = examType,
                examSession = examSession,
                schoolId = UserInfoHelper.getSchoolId(),
                licenseType = licenseType,
            )
            apiService.queryTakeExaminerList(data)
        }, {
            // Posts only the page just fetched, replacing the previous value.
            takeExaminerListObs.value = it
        }, {
            if (!isRefresh) page--
            baseErrorTip.value = it.errorMsg
        }, isRefresh)
    }

    /**
     * Signs a student in for the current subject, and the argument is sent as examId. Success
     * posts true and failure posts false to confirmTakeExaminerObs, which confirmTakeExaminer also
     * posts to.
     */
    fun studentSignById(studentId: Int) {
        request({
            apiService.studentSignById(
                StudentSignByIdRequest(
                    examId = studentId,
                    subject = subject
                )
            )
        }, {
            confirmTakeExaminerObs.value = true
        }, {
            confirmTakeExaminerObs.value = false
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    /**
     * 确认取证
     */
    fun confirmTakeExaminer(taskId: Int) {
        // The outcome goes to the same observer as studentSignById: true on success, false on
        // failure.
        request({
            apiService.confirmTakeExaminer()
        }, {
            confirmTakeExaminerObs.value = true
        },{
            confirmTakeExaminerObs.value = false
            baseErrorTip.value = it.errorMsg
        }, true)

    }

    fun queryGraduationConfirmList() {
        request({
            apiService.queryGraduationConfirmList(
                QueryToGraduateStudentPageRequest(
                    limit = 10,
                    page = 1
                )
            )
        }, {
            // A null response posts null rather than an empty list.
            graduationConfirmListObs.value = it?.list
        }, {
            baseErrorTip.value = it.errorMsg
        })
    }

    /**
     * Sends the taskId string as studentId. Only success posts, and always posts true. On failure
     * confirmGraduationObs keeps its old value and only baseErrorTip changes.
     */
    fun confirmGraduation(taskId: String) {
        request({
            apiService.confirmGraduation(
                ConfirmGraduationRequest(
                    studentId = taskId,
                )
            )
        }, {
            confirmGraduationObs.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }


    // 查询扣分依据
    fun queryDeduction(syndromeType: String) {
        // Looks up deductions for the given type under the current subject field, and the list is
        // posted as returned.
        request(
            {
                apiService.queryDeduction(
                    QueryDeductionRequest(
                        syndromeType = syndromeType,
                        subjectType = subject
                    )
                )
            }, {
                queryDeductionResult.value = it
            }, {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }

    // 模拟考核成绩上传（模拟考核有，其他考试不用。）
    fun examScoreInputById(
        requestData: ExamScoreInputByIdRequest
    ) {
        // Sends the prebuilt request unchanged. On success it posts to isExamScoreInputById, the
        // same observer as the other overload and updateStudentScoreInfo.
        request(
            {
                apiService.examScoreInputById(requestData)
            }, {
                isExamScoreInputById.value = true
            }, {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }

    /**
     * The error lambda is empty, so on failure license keeps its old value and no tip is shown.
     */
    fun getLicense(){
        request({
            apiService.searchLicense(IntentLicenseRequest(UserInfoHelper.getSchoolId()))
        },{
            license.value = it.toMutableList()
        },{

        })
    }

    // 考试缺考上报
    fun studentAbsentById(
        examId: Int,
        absentReason: String
    ) {
        // Reports an absence under the current subject field. isStudentAbsentById only ever
        // receives true from this call.
        request(
            {
                apiService.studentAbsentById(
                    StudentAbsentByIdRequest(
                        examId = examId,
                        subject = subject,
                        absentReason = absentReason
                    )
                )
            }, {
                isStudentAbsentById.value = true
            }, {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }

    // 考全成绩上传
    fun examScoreInputById(
        examId: Int,
        examScore: String,
        examSubject: String,
        examLicenseType: String
    ) {
        // Unlike the other calls that carry a subject, this overload takes examSubject and
        // examLicenseType from its arguments rather than from the subject and licenseType fields.
        request(
            {
                apiService.examScoreInputById(
                    ExamScoreInputByIdRequest(
                        examId = examId,
                        examScore = examScore,
                        subject = examSubject,
                        licenseType = examLicenseType
                    )
                )
            }, {
                isExamScoreInputById.value = true
            }, {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }


    fun updateStudentScoreInfo(
        id: String,
        score: String,
    ) {
        request(
            {
                // The current subject filter is sent as subject, so it must be set before this
                // call.
                apiService.updateStudentScoreInfo(
                    UpdateStudentScoreInfoRequest(
                        id = id,
                        examScore = score,
                        subject = subject
                    )
                )
            }, {
                // Posts to the same observer as both score uploads, so observers cannot tell an
                // update from an upload.
                isExamScoreInputById.value = true
            }, {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }


    fun overAction(
        actionCode: String,
        actionDesc: String,
        dataId: Int,
        staffId: String,
        studentId: String,
    ){
        // Both outcomes only write an error-level log line tagged with the action description. No
        // LiveData or error tip changes, so the UI gets no result from this call.
        request(
            {
                apiService.overAction(
                    OverActionRequest(
                        actionCode = actionCode,
                        actionDesc = actionDesc,
                        dataId = dataId,
                        staffId = staffId,
                        studentId = studentId
                    )
                )
            }, {
                Log.e("overAction", actionDesc)
            }, {
                Log.e("overAction-${actionDesc}", it.errorMsg)
            }
        )
    }

}
