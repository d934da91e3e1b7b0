/*
 * Holds the course-intention choices a screen fills in and sends them to the server in one save
 * call. The outcome is reported as true or false on isSaveCourseIntention.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.home.request.SaveCourseIntentionRequest
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ModificationIntentionVM(application: Application) : BaseViewModel(application) {

    /**
     * Each save outcome sets a value even when it equals the last one, so observers hear about
     * every save.
     */
    val isSaveCourseIntention = MutableLiveData<Boolean>()

    var userId: String = ""
    var courseId: String = ""
    var agreeAutoCourse: Int = 0
    var dayOfWeek: String = ""
    var intentionLesson: Int = -1
    var intentionPeriod: String = ""
    var startTime: String = ""
    var endTime: String = ""

    /**
     * The fields are read when the request block runs, so set them before calling. Observers see
     * true on success and false on failure.
     */
    fun saveCourseIntention() {
        request(
            {
                apiService.saveCourseIntention(
                    SaveCourseIntentionRequest(
                        courseId,
                        userId,
                        agreeAutoCourse,
                        dayOfWeek,
                        intentionLesson,
                        intentionPeriod
                    )
                )
            },
            {
                isSaveCourseIntention.value = true
            },
            {
                isSaveCourseIntention.value = false
            },
            true
        )
    }
}
