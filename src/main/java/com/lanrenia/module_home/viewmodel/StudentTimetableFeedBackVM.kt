/*
 * Loads a paged list of student course feedback, filtered by the fields held here and a keyword,
 * and the class types of the current user's school. The page counter moves forward by one on each
 * load and resets on refresh. A failed load undoes that move and posts the error message to
 * baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.IdRequest
import com.torridex.xjy.lib_net.model.student.request.ListStudentCourseFeedbackPage
import com.torridex.xjy.lib_net.model.student.result.ClassTypeBySchoolIdResult
import com.torridex.xjy.lib_net.model.student.result.ListStudentCourseFeedbackResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentTimetableFeedBackVM(application: Application) : BaseViewModel(application) {

    var examType = ""
    var subject = "subject2"
    var syndromeType = ""
    var classTypeId = ""
    var examSession = ""
    var schoolId = UserInfoHelper.schoolId
    var page = 1
    val limit = 10

    val listStudentCourseFeedbackResult = MutableLiveData<ListStudentCourseFeedbackResult>()
    val classTypeBySchoolIdResult = MutableLiveData<ClassTypeBySchoolIdResult>()


    /**
     * isRefresh true requests page 1 again. False requests the next page: after page 3 has loaded,
     * the call asks for page 4.
     */
    fun listStudentCourseFeedback(isRefresh: Boolean = false, keyWord: String) {
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        request({
            apiService.listStudentCourseFeedbackPage(
                ListStudentCourseFeedbackPage(
                    UserInfoHelper.schoolId,
                    page,
                    limit,
                    syndromeType,
                    classTypeId,
                    subject,
                    keyWord
                )
            )
        }, {
            // Each response replaces the previous value, so this LiveData holds only the latest
            // page, not every page loaded so far.
            listStudentCourseFeedbackResult.value = it
        }, {
            // Rolling back only non-refresh loads means a failed page 4 leaves page at 3, so a
            // retry asks for 4 again. A failed refresh keeps page at 1.
            if (!isRefresh) page--
            baseErrorTip.value = it.errorMsg
        })
    }

    /**
     * The result carries no paging. Errors are ignored here, so no message is posted to
     * baseErrorTip.
     */
    fun queryClassTypeBySchool() {
        request({
            apiService.classTypeBySchoolId(IdRequest(UserInfoHelper.schoolId))
        }, {
            classTypeBySchoolIdResult.value = it
        }, {})
    }
}
