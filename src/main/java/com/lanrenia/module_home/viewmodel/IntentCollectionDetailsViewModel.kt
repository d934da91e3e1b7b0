/*
 * Resolves a province code to its name by parsing province.json through fileToJsonString and
 * parseData, using the application context kept at construction.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import android.content.Context

import com.torridex.xjy.lib_net.model.picker.JsonBean
import com.torridex.xjy.utils.ext.fileToJsonString
import com.lanrenia.baselibrary.base.ext.parseData
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class IntentCollectionDetailsViewModel(application: Application) : BaseViewModel(application) {
    val context: Context

    init {
        context = application.applicationContext
    }

    /**
     * Scans provinces in file order and returns the first matching name, or an empty string if
     * none match; the file is read and parsed again on every call.
     */
    fun searchCity(provinceCode: String): String {
        val address = parseData(context.fileToJsonString("province.json"))
        for (province in address) {
            if (province.code == provinceCode) return province.name
        }
        return ""
    }
}
