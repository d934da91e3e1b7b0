/*
 * Holds the paging state and search filters for the absent-student list, and loads license
 * options. absentStudentList builds a request from page, limit and the current filter LiveData
 * values, then publishes the response into absentStudentList. searchLicense sends the stored
 * "schoolId" value and publishes the returned list into licenses. Its errors go to baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.absent.AbsentStudentList
import com.torridex.xjy.lib_net.model.absent.AbsentStudentListRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.utils.DataStoreUtils
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class AbsentStudentVM(application: Application) : BaseViewModel(application) {

    /**
     * absentStudentList changes this value before each request it sends.
     */
    var page = 1

    var limit = 10

    val absentStudentList = MutableLiveData<AbsentStudentList>()

    /**
     * Starts as "subject2", so requests filter by that subject until the value is changed.
     */
    val subject = MutableLiveData<String>("subject2")

    val licenseType = MutableLiveData<String>()

    val studentName = MutableLiveData<String>()

    val licenses = MutableLiveData<ArrayList<String>>()

    val selectedType = MutableLiveData<String>()

    /**
     * A refresh resets page to 1. Otherwise page is raised before the request, so page 1 becomes a
     * request for page 2. Each filter is read from its .value at the moment of the request and may
     * be null.
     */
    fun absentStudentList(isResfreh : Boolean = false) {
        if (isResfreh){
            page = 1
        }else{
            page ++
        }

        request({
            val absentStudentListRequest = AbsentStudentListRequest(
                page,
                limit,
                licenseType.value,
                subject.value,
                studentName.value
            )
            apiService.absentStudentList(absentStudentListRequest)
        }, {
            // This replaces the whole LiveData value with the page that was just loaded.
            absentStudentList.value = it

        }, {
            // errors are ignored here
        })
    }

    fun searchLicense(){

        request({
            // Reads "schoolId" from DataStoreUtils and passes "1" along with the key.
            val intentLicenseRequest = IntentLicenseRequest(DataStoreUtils.getSyncData("schoolId", "1"))
            apiService.searchLicense(intentLicenseRequest)
        }, {
            licenses.value = it as ArrayList<String>

        }, {
            baseErrorTip.value = it.errorMsg
        })
    }
}
