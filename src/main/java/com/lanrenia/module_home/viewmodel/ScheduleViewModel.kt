/*
 * Holds a scheduling screen's state as LiveData and loads or submits schedule data through
 * apiService. Each method sends one call through the base class's request helper, passing the API
 * call, a success handler and an error handler. On success, the handler writes the response into
 * the matching LiveData for observers. buildStudentScheduleTime and confirmTimetable also copy the
 * error message into baseErrorTip. The id and selection fields are filled in from outside and are
 * read back here only by confirmTimetable.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.schedule.request.BuildStudentScheduleTimeRequest
import com.torridex.xjy.lib_net.model.schedule.request.ConfirmTimetableRequest
import com.torridex.xjy.lib_net.model.schedule.request.StudentScheduleTimeRequest
import com.torridex.xjy.lib_net.model.schedule.result.BuildStudentScheduleTimeResult
import com.torridex.xjy.lib_net.model.schedule.result.Cycle
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResultItem
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePrePlanResult
import com.torridex.xjy.lib_net.model.schedule.result.ScheduleTimeSectionResult
import com.torridex.xjy.lib_net.model.schedule.result.SelectStudentScheduleTimeDetailResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ScheduleViewModel(application: Application): BaseViewModel(application) {
    val scheduleTimeSectionResult = MutableLiveData<List<ScheduleTimeSectionResult>>()
    val buildScheduleTimeSectionResult = MutableLiveData<List<BuildStudentScheduleTimeResult>>()
    val selectStudentScheduleTimeResult = MutableLiveData<List<BuildStudentScheduleTimeResult>>()
    val selectStudentScheduleTimeDetailResult = MutableLiveData<SelectStudentScheduleTimeDetailResult>()
    val scheduleResult = MutableLiveData<SchedulePrePlanResult>()
    val schedulePlanResultItem = MutableLiveData<SchedulePlanResultItem>()

    /**
     * Both positions start at 0, so observers receive an index before any selection is made.
     */
    var curCyclePosition:MutableLiveData<Int> = MutableLiveData(0)
    val curPlanPosition = MutableLiveData(0)
    val schedulePlan = MutableLiveData<Cycle>()
    //当前校区
    val schoolSite = MutableLiveData<String>()
    val studentName = MutableLiveData<String>()
    val licenceType = MutableLiveData<String>()
    val type = MutableLiveData<String>()
    //会员课表id
    val coursePlanId = MutableLiveData<String>()
    //学期课表id
    val lessonPlanId = MutableLiveData<String>()
    //学期课表开始时间（长日期）
    val planeStartDate = MutableLiveData<String>()
    //班型id
    val classTypeId = MutableLiveData<String>()
    //课表规则排序
    val rulePlanId = MutableLiveData<String>()

    val studentId = MutableLiveData<String>()

    /**
     * This is only ever set to true here, and only by confirmTimetable; nothing in this class
     * resets it.
     */
    val isSuccess = MutableLiveData<Boolean>()

    /**
     * 获取学员自定义时段
     */
    fun getStudentScheduleTime(){
        // Each success replaces the whole list in scheduleTimeSectionResult instead of merging
        // with earlier results.
        request({apiService.selectSchoolScheduleTimeSection()},{
            scheduleTimeSectionResult.value = it
        },{

        })
    }

    /**
     * 查询学员上课时间
     */
    fun selectStudentScheduleTimeResult(){
        // The request argument is a fixed literal rather than one of the state fields, such as
        // studentId.
        request({apiService.selectStudentScheduleTime(StudentScheduleTimeRequest("14"))},{
            selectStudentScheduleTimeResult.value = it
        },{

        })
    }

    /**
     * 生成学员上课时间
     */
    fun buildStudentScheduleTime(buildStudentScheduleTimeRequest: BuildStudentScheduleTimeRequest){
        request({apiService.buildStudentScheduleTime(buildStudentScheduleTimeRequest)},{
            buildScheduleTimeSectionResult.value = it
        },{
            // Failures are shown through the shared baseErrorTip, so the screen needs no separate
            // error observer for this call.
            baseErrorTip.value = it.errorMsg
        },true)
    }


    fun selectStudentScheduleTimeDetail(){
        request({
            apiService.selectStudentScheduleTimeDetail(StudentScheduleTimeRequest("5"))
        },{
            selectStudentScheduleTimeDetailResult.value = it
        },{

        })
    }

    fun confirmTimetable(){
        request({
            // Every value is forced with !!. All eight fields, including scheduleResult, must be
            // set before this runs, or the request block throws a NullPointerException.
            // licenceType and scheduleResult are passed by position, so they must stay in their
            // matching parameter slots.
            apiService.confirmTimetable(ConfirmTimetableRequest(classTypeId = classTypeId.value!!, coursePlanId = coursePlanId.value!!,
                lessonPlanId = lessonPlanId.value!!, planeStartDate = planeStartDate.value!!, rulePlanId = rulePlanId.value!!,
                studentId = studentId.value!!, licenceType.value!!,scheduleResult.value!!))
        },{
            // The response body is ignored; only the fact that the call succeeded is published.
            isSuccess.value = true
        },{
            baseErrorTip.value = it.errorMsg
        },true)
    }
}
