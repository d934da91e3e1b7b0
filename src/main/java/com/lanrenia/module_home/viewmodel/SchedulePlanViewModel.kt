/*
 * Holds the state of a scheduling-plan screen: it loads the plans of a course or of a student's
 * class type, remembers which plan and cycle are shown, and sends the checked weekdays and periods
 * of that plan for a preview. getClassPlan fills tempScheduleList and resets position and
 * cyclePosition; uploadSchedulePlan then reads tempScheduleList at position, the date in
 * timeOfPlan and placeType, so it returns early until a non-empty plan list has loaded. Results
 * reach observers through the LiveData fields, and error messages through baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.schedule.request.ClassPlanRequest
import com.torridex.xjy.lib_net.model.schedule.request.ClassTime
import com.torridex.xjy.lib_net.model.schedule.request.ConfirmClassTime
import com.torridex.xjy.lib_net.model.schedule.request.ScheduleConfirmPlanRequest
import com.torridex.xjy.lib_net.model.schedule.request.SchedulePlanRequest
import com.torridex.xjy.lib_net.model.schedule.request.SearchPlaceRequest
import com.torridex.xjy.lib_net.model.schedule.request.StudentClassPlanRequest
import com.torridex.xjy.lib_net.model.schedule.result.Cycle
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResult
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResultItem
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePrePlanResult
import com.torridex.xjy.lib_net.model.schedule.result.SearchPlaceResultItem
import com.torridex.xjy.utils.TimeUtil
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class SchedulePlanViewModel(application: Application) : BaseViewModel(application) {
    /**
     * licenseType, classTypeId and lessonId are copied into both preview requests; studentId goes
     * only into the type 1 request.
     */
    var licenseType = ""
    var classTypeId = ""
    var lessonId = ""
    var studentId = ""
    var studentName = ""

    //当前方案页
    var position = 0
    /**
     * Copy of the last loaded plan list; uploadSchedulePlan takes the plan at position from it, so
     * position must index into this list.
     */
    val tempScheduleList = mutableListOf<SchedulePlanResultItem>()

    //当前周期（与SchedulePlanAdapter共用）
    val cyclePosition = mutableListOf(0)
    val placeName = MutableLiveData<String>()
    val timeOfPlan = MutableLiveData<String>()
    /**
     * Written by uploadSchedulePlan with timeOfPlan in yyyy-MM-dd form, just before it is sent in
     * the same request.
     */
    var timeOfPlanFormat = ""

    //场地
    var placeType = ""

    //日期格下标(周一..周日) -> dayOfWeek(0:周日)
    val map = mapOf(0 to 1, 1 to 2, 2 to 3, 3 to 4, 4 to 5, 5 to 6, 6 to 0)
    val schedulePlan = MutableLiveData<SchedulePlanResult>()
    val preSchedulePlan = MutableLiveData<SchedulePrePlanResult>()
    val placeList = MutableLiveData<ArrayList<SearchPlaceResultItem>>()

    /**
     * type 1: the plans of a student's class type (id = studentId), else those of a course plan
     */
    fun getClassPlan(id: Int, type: Int = 0) {
        request({
            if (type == 1) apiService.queryStudentClassPlan(StudentClassPlanRequest(id))
            else apiService.queryClassPlan(ClassPlanRequest(id))
        }, {
            // The list is replaced and page and cycle reset to 0 even for an empty result, but
            // schedulePlan is posted only when the result is non-empty, so observers keep the
            // previous plans while tempScheduleList is already empty.
            tempScheduleList.clear()
            tempScheduleList.addAll(it)
            position = 0
            cyclePosition[0] = 0
            if (it.isNotEmpty()) schedulePlan.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    /**
     * 预排课: the checked days of the shown plan's cycles; type 1 previews the student's own
     * timetable, type 2 the class type's
     */
    fun uploadSchedulePlan(type: Int) {
        // No request is made when no plan exists at position or that plan's cycleList is null.
        val cycles = tempScheduleList.getOrNull(position)?.cycleList ?: return
        // "2024.3.5" (the date picker's text) -> "2024-03-05"
        timeOfPlanFormat = TimeUtil.getStringByFormat(
            TimeUtil.getDateByFormat(timeOfPlan.value ?: "", "yyyy.M.d"), "yyyy-MM-dd"
        )
        // An empty place selection is sent as null rather than as an empty string.
        val place = placeType.ifEmpty { null }
        val schoolId = UserInfoHelper.getSchoolId()
        request({
            if (type == 1) apiService.uploadConfirmSchedulePlan(ScheduleConfirmPlanRequest(cycles.map {
                // Each cycle becomes one entry whose seven day lists follow dayOfWeek order, index
                // 0 being Sunday; a period checked on Monday lands in w[1].
                val w = days(it)
                ConfirmClassTime(it.cycleEndDate, it.lessonPlanCycleId?.toString(), it.cycleBeginDate, w[0], w[1], w[2], w[3], w[4], w[5], w[6])
            }, lessonId, place, timeOfPlanFormat, schoolId, licenseType, studentId, classTypeId))
            else apiService.uploadSchedulePlan(SchedulePlanRequest(cycles.map {
                // For the class-type preview the request also carries a flag: 1 when any week
                // entry of any period in any cycle has isChanged == 1, otherwise 0.
                val w = days(it)
                ClassTime(it.cycleEndDate, it.lessonPlanCycleId?.toString(), it.cycleBeginDate, w[0], w[1], w[2], w[3], w[4], w[5], w[6])
            }, if (cycles.any { c -> c.periodList.orEmpty().any { p -> p.weekList.orEmpty().any { w -> w.isChanged == 1 } } }) 1 else 0,
                lessonId, place, timeOfPlanFormat, schoolId, licenseType, classTypeId))
        }, {
            // Posted only on success; on failure the last preview stays and the message goes to
            // baseErrorTip.
            preSchedulePlan.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }

    /** index d: the periods checked on dayOfWeek d (0 = Sunday) */
    private fun days(cycle: Cycle): List<List<String>> = (0..6).map { d ->
        cycle.periodList.orEmpty().filter { p -> p.weekList.orEmpty().any { it.dayOfWeek == d && it.checked == true } }
            .mapNotNull { it.period }
    }

    /**
     * Sends the caller's request object unchanged; each result replaces placeList as a whole.
     */
    fun getPlaceList(req: SearchPlaceRequest) {
        request({ apiService.searchPlace(req) }, {
            placeList.value = it
        }, {
            baseErrorTip.value = it.errorMsg
        })
    }
}
