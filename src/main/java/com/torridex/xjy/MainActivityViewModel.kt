/*
 * Holds the main screen's state as LiveData for the activity to observe: bottom-bar visibility as
 * View constants, the latest version-check result, and coordinates read from DataStoreUtils.
 * checkVersion sends the version code and stores either the reply or its error text.
 */
package com.torridex.xjy

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.CheckVersionRequest
import com.torridex.xjy.lib_net.model.CheckVersionResult
import com.torridex.xjy.utils.DataStoreUtils
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class MainActivityViewModel(application: Application) : BaseViewModel(application) {

    val getCode =  MutableLiveData<Int>(1000)


    // 默认首页导航图标id
    val defaultFragmentId = R.id.navigation_mine
    // 监听修改当前fragment对应的bottom navigation的id
    var fragmentId = R.id.navigation_mine

    /**
     * Read synchronously once, when the view model is created, and later stored changes are not
     * picked up.
     */
    var latitude: String = DataStoreUtils.getSyncData("latitude", "")
    var longitude: String = DataStoreUtils.getSyncData("longitude", "")

    val checkVersionResult = MutableLiveData<CheckVersionResult>()
    private val _bottomNavigationVisibility: MutableLiveData<Int> = MutableLiveData()

    val bottomNavigationVisibility: MutableLiveData<Int>
        get() = _bottomNavigationVisibility

    /**
     * The bar starts visible before any destination callback arrives.
     */
    init {
        showBottomNav()
    }

    /**
     * postValue delivers on the main thread, and if several posts land before delivery, only the
     * last one reaches observers.
     */
    fun showBottomNav() {
        _bottomNavigationVisibility.postValue(View.VISIBLE)
    }

    fun hideBottomNav() {
        _bottomNavigationVisibility.postValue(View.GONE)
    }


    fun checkVersion(versionCode: Int) {
        request(
            { getApiService().checkVersion(CheckVersionRequest("DSJZANDIOID", versionCode)) },
            {
                // The success callback sets the value directly, and the activity's observer then
                // decides whether to offer an update.
                checkVersionResult.value = it
            },
            {
                baseErrorTip.value = it.errorMsg
            })
    }

}
