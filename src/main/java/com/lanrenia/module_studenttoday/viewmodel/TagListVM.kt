/*
 * Holds the state of a tag-marking screen for one student: it loads the available labels into
 * tagListResult, and saves the student's changes by sending studentId with the tags to add and
 * remove. Callers fill studentId, markList and removeMarkList before calling saveMarkTag, and
 * observers learn the outcome through isSave or baseErrorTip.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.AddTags
import com.torridex.xjy.lib_net.model.student.request.RemoveTags
import com.torridex.xjy.lib_net.model.student.request.SaveMarkRequest
import com.torridex.xjy.lib_net.model.student.result.Label
import com.torridex.xjy.lib_net.model.student.result.TagListResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * Description :    客户类型标注页面列表
 */
class TagListVM(application: Application) : BaseViewModel(application) {

    //编辑页面返回M保存的标签集合
    var markListSaved: ArrayList<Label>? = null
    //学生提交M保存修改的集合
    val markList = mutableSetOf<AddTags>()
    //学生提交M要删除的集合
    val removeMarkList = mutableSetOf<RemoveTags>()
    //学生id
    var studentId = ""

    //客户类型标注列表
    val tagListResult = MutableLiveData<TagListResult>()
    //是否保存标签成功
    val isSave = MutableLiveData<Boolean>()

    /**
     * 客户类型标注列表
     */
    fun selectWxGroupLabel() {
        // The failure callback is empty, so a failed load leaves tagListResult unchanged and its
        // observers receive nothing.
        request({
            apiService.selectWxGroupLabel()
        }, {
            tagListResult.value = it
        }, {

        })
    }

    /**
     * 保存标签
     */
    fun saveMarkTag() {
        request({
            // The request is built inside the request block, so it carries markList and
            // removeMarkList as they stand when the call runs.
            SaveMarkRequest(studentId, markList, removeMarkList).run {
                apiService.saveMarkTag(this)
            }
        }, {
            // Success sets isSave to true; a failed save posts its message to baseErrorTip.
            isSave.value = true
        }, {
            baseErrorTip.value = it.errorMsg
        }, true)
    }


}
