/*
 * Loads a school's student course list page by page, plus the school's class types, and posts each
 * response into LiveData for observers. Callers set the filter fields before calling
 * listStudentCoursesPage. The page counter moves forward only after a response arrives, so
 * repeated calls walk through the pages.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.IdRequest
import com.torridex.xjy.lib_net.model.student.request.ListStudentCoursesPageRequest
import com.torridex.xjy.lib_net.model.student.result.ClassTypeBySchoolIdResult
import com.torridex.xjy.lib_net.model.student.result.ListStudentCoursesPageResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class StudentTimetableVM(application: Application) : BaseViewModel(application) {
    var examType = ""
    var subject = "subject2"
    var syndromeType = ""
    var classTypeId = ""
    var examSession = ""
    var schoolId = UserInfoHelper.schoolId
    val queryWord = ""
    /**
     * Next page to request. It starts at 1 and listStudentCoursesPage advances it after each
     * successful load.
     */
    var page = 1
    val limit = 10
    val listStudentCoursesPage: MutableLiveData<ListStudentCoursesPageResult> =
        MutableLiveData()
    val classTypeBySchoolIdResult: MutableLiveData<ClassTypeBySchoolIdResult> =
        MutableLiveData()

    /**
     * 分页查询
     */
    fun listStudentCoursesPage(isRefresh :Boolean =false,keyWord:String) {
        // A refresh restarts from page 1; otherwise the stored page is sent. For example, after
        // two successful loads page is 3, so the next non-refresh call asks for page 3.
        if (isRefresh){
            page = 1
        }
        request({
            apiService.listStudentCoursesPage(
                ListStudentCoursesPageRequest(
                    schoolId = UserInfoHelper.schoolId,
                    page = page,
                    limit = limit,
                    syndromeType = syndromeType,
                    classTypeId = classTypeId,
                    subject = subject,
                    studentName =keyWord
                )
            )
        }, {
            listStudentCoursesPage.value = it
            // This runs only in the success callback, so a failed load leaves page unchanged and
            // the next call asks for the same page again.
            page++
        }, {
        })
    }

    /**
     * 班型
     */
    fun queryClassTypeBySchool() {
        request({
            apiService.classTypeBySchoolId(IdRequest(id = UserInfoHelper.schoolId))
        }, {
            classTypeBySchoolIdResult.value = it
        }, {
        })
    }
}
