/*
 * Builds a locally generated feedback list for the time-tab feedback screen and keeps the user's
 * filter choices. queryListFromNet fills the shared feedBacList, appending to it or, on refresh,
 * replacing it, and posts that same list through feedBackLiveData. getFilterTypeList and
 * setFilterType use the same three type keys, "subject", "cert" and "class", so a key used to
 * fetch options can be passed back with the chosen item.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.utils.TimeUtil
import com.lanrenia.baselibrary.base.AppGlobals
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.TimeTabFeedbackAdapter
import com.lanrenia.module_home.bean.FeedBackBean

import java.util.ArrayList
import java.util.Date

/**
 * 反馈列表
 */
class TimeTabFeedbackViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 是否加载更多数据
     */
    var mIsLoadMore = false

    /**
     * 列表 适配器
     */
    var mAdapter: TimeTabFeedbackAdapter?=null

    /**
     * 总共多少页
     */
    var totalPage = 0

    //反馈列表
    val feedBackLiveData = MutableLiveData<List<FeedBackBean>>()

    var page = 1
    val limit = 10
    /**
     * Accumulates items across calls, and it is the very list object that queryListFromNet posts
     * to observers.
     */
    val feedBacList: MutableList<FeedBackBean> = ArrayList()


    /**
     * 筛选条件 - 证书类型
     */
    var filterCert = ""

    /**
     * 筛选条件 - 班级
     */
    var filterClass = ""

    /**
     * 筛选条件 - 科目
     */
    var filterSubject = ""

    /**
     * 生成反馈列表数据（本地模拟，keyWords 暂未使用）
     */
    fun queryListFromNet(keyWords:String,isRefresh:Boolean =false) {
        // Without a refresh, each call appends eleven more items, so two calls leave 22 in the
        // list.
        if (isRefresh) {
            feedBacList.clear()
        }
        // The range is inclusive, giving eleven items. For i = 5 the status index is 2 (已失效), the
        // subject is 科目1, and the last two fields are "5" and "3". For i = 7 they are 未反馈, 科目3,
        // "0" and "0".
        for (i in 0..10) {
            var status = when(i%3){
                0->"已反馈"
                1->"未反馈"
                2->"已失效"
                else->""
            }

            feedBacList.add(FeedBackBean("C1","科目${i%4}",
                status,TimeUtil.getStringByFormat(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm"), if(i%5==0)"$i" else "0",
                if(i%5==0)"3" else "0"))
        }
        // postValue hands the value to the main thread, so this method may be called from a
        // background thread.
        feedBackLiveData.postValue(feedBacList)

    }

    /**
     * 获取筛选 类型列表
     */
    fun getFilterTypeList(type: String): ArrayList<String> {
        return when (type) {
            "subject" -> {
                ArrayList(
                    AppGlobals.getApplication().resources.getStringArray(R.array.subject_arr)
                        .toList()
                )
            }
            "cert" -> {
                ArrayList(
                    AppGlobals.getApplication().resources.getStringArray(R.array.cert_arr)
                        .toList()
                )
            }
            "class" -> {
                ArrayList(
                    AppGlobals.getApplication().resources.getStringArray(R.array.class_arr)
                        .toList()
                )
            }
            else -> {
                // Any type key other than the three handled ones yields an empty list rather than
                // failing.
                ArrayList()
            }
        }
    }

    /**
     * 设置筛选方式
     */
    fun setFilterType(type: String, selectItem: String) {
        // An unrecognised type leaves all three filter fields unchanged.
        when (type) {
            "subject" -> {
                filterSubject = selectItem
            }
            "cert" -> {
                filterCert = selectItem
            }
            "class" -> {
                filterClass = selectItem
            }
            else -> {
            }
        }
    }

}
