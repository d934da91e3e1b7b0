/*
 * Holds state for an intent collection form: three-level province, city and area lists for a
 * cascading picker, the selected region codes and date parts, and calls that upload the form and
 * fetch license strings. getProvinceList must finish before the picker reads options2Items and
 * options3Items, because it fills them in step with options1Items. Upload results reach observers
 * through result, and license queries through license.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.intent.request.IntentCollectRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.lib_net.model.picker.JsonBean
import com.torridex.xjy.utils.ext.logw
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers

class IntentCollectionViewModel(application: Application) : BaseViewModel(application) {
    var options1Items: List<JsonBean> = ArrayList()
    /**
     * options2Items[i] holds the cities of province i, and options3Items[i][j] holds the areas of
     * city j in province i, so all three lists share the province index.
     */
    val options2Items: MutableList<ArrayList<JsonBean.CityBean>> = ArrayList<ArrayList<JsonBean.CityBean>>()
    val options3Items: MutableList<ArrayList<ArrayList<JsonBean.AreaBean>>> =
        mutableListOf<ArrayList<ArrayList<JsonBean.AreaBean>>>()

    var provinceCode = "0"
    var cityCode = "0"
    var areaCode = "0";

    var mSelectYear = 0
    var mSelectMonth = 0
    var mSelectDay = 0

    val result: MutableLiveData<Any> = MutableLiveData()


    /**
     * Pads values below 10 with a leading zero for date text: 5 gives "05", while 12 gives "12".
     */
    fun getFormatValue(value: Int): String {
        return when {
            value < 10 -> {
                "0${value}"
            }


            else -> {
                "$value"
            }
        }
    }


    fun uploadCollectionInfo(intentCollectRequest: IntentCollectRequest) {


        request(
            block = {
                apiService.uploadCollection(intentCollectRequest)
            },
            success = {
                result.value = it
            },
            error = {
                errorTip.value = errorTip.value
            }
        )
    }


    private val _license: MutableLiveData<List<String>> = MutableLiveData()
    val license: LiveData<List<String>>
        get() = _license


    /**
     * A failed query puts its errorMsg into baseErrorTip, and a successful one replaces the
     * license list.
     */
    fun getLicense(intentLicenseRequest: IntentLicenseRequest) {
        request(
            block = {
                apiService.searchLicense(intentLicenseRequest)
            },
            success = {
                _license.value = it

            },
            error = {
                baseErrorTip.value = it.errorMsg
            }
        )
    }

    /**
     * Runs on the IO dispatcher and emits true once the nested lists are built. Each call appends
     * to options2Items and options3Items instead of replacing them.
     */
    fun getProvinceList(list: ArrayList<JsonBean>) = liveData(Dispatchers.IO) {

        if (list.isEmpty()) emit(false)
        options1Items = list
        val timeIterator = System.currentTimeMillis()
        for (provinceBean in list) { //遍历省份
            val cityList = ArrayList<JsonBean.CityBean>() //该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<ArrayList<JsonBean.AreaBean>>() //该省的所有地区列表（第三极）
            // The withIndex index is discarded; only the order of the cities matters, since it
            // fixes the j index in options3Items.
            for ((_, cityBean) in provinceBean.cityList.withIndex()) { //遍历该省份的所有城市
                cityList.add(cityBean)
                //市下面没有地区时，添加一个空的地区数据
                val city_AreaList = ArrayList<JsonBean.AreaBean>()
                val areaList = cityBean.area
                if (areaList == null || areaList.isEmpty()) {
                    // A city with a null or empty area list gets one default AreaBean, so its
                    // third column is never empty. Every city still adds exactly one entry, which
                    // keeps the indices aligned.
                    city_AreaList.add(JsonBean.AreaBean())
                } else {
                    city_AreaList.addAll(areaList)
                }
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }
            options2Items.add(cityList)
            options3Items.add(province_AreaList)
        }
        // Logs the elapsed build time in milliseconds.
        logw((System.currentTimeMillis() - timeIterator).toString(), "获取地点列表时间")

        emit(true)
    }


    val syndromeTypeList: MutableList<String> = ArrayList()
    val errorTip: MutableLiveData<Any> = MutableLiveData()



}
