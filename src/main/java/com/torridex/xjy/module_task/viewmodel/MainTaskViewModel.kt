/*
 * Holds state shared by the task screens as plain fields that callers read and write directly.
 * Reassigning a LiveData field drops existing observers. Changes to fillContentMap notify no one,
 * because it is a plain HashMap.
 */
package com.torridex.xjy.module_task.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.student.result.DeductionEntityResult
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class MainTaskViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts with no value, so observers get nothing until a position is set.
     */
    var mPositionLiveData = MutableLiveData<Int>()

    //当前考试详情-以map方式分类
    var classificationLiveData = MutableLiveData<Map<Int, List<DeductionEntityResult>>>()

    //缓存已填写数据
    var fillContentMap = HashMap<String, String>()

    //添加扣分请求数据
    var groupRequest = MutableLiveData<HashMap<String, LevelOneDTOS>>()

}
