/*
 * Fetches class-introduction list data and license search results through apiService and publishes
 * them as LiveData for a screen to observe. Each fetch passes its API call to the shared request
 * helper, whose success callback writes the matching LiveData; list failures are reported through
 * baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionModel
import com.torridex.xjy.lib_net.model.classintroduction.ClassIntroductionResult
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ClassIntroductionViewModel(app: Application) : BaseViewModel(app) {


    val listObs = MutableLiveData<ArrayList<ClassIntroductionResult>>()


    val selectedType = MutableLiveData<String?>()
    val license = MutableLiveData<List<String>>()
    /**
     * Each successful call replaces license with the full result, so the latest response wins.
     */
    fun getLicense(intentLicenseRequest: IntentLicenseRequest) {
        request(
            block = {
                apiService.searchLicense(intentLicenseRequest)
            },
            success = { license.value = it },
            // license lookup failures are silently ignored
            error = {}
        )
    }

    fun queryListFromNet(
        classIntroductionModel: ClassIntroductionModel,
    ) {
        request({ apiService.queryClassIntroductionList(classIntroductionModel) },
            {
                listObs.value = it as ArrayList<ClassIntroductionResult>

            },
            {
                // Only the error message is published; listObs keeps its previous value, so the
                // last loaded list stays visible.
                baseErrorTip.value = it.errorMsg
            }, isShowDialog = true
        )
    }

    var syndromeTypeList = mutableListOf<String>()


}
