/*
 * Holds shared state with no logic of its own. The state is the current position, course groups
 * keyed by string, entered text per key, and course contents grouped by integer key.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.model.student.request.LevelOneDTOS
import com.torridex.xjy.lib_net.model.student.result.CousrseContentResult
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class MainTodayViewModel(application: Application) : BaseViewModel(application) {


  //当前位置
  var mPositionLiveData:MutableLiveData<Int> = MutableLiveData()

  //获取当日课程成功，里面数据源用到
  var groupRequest:MutableLiveData<HashMap<String,LevelOneDTOS>> = MutableLiveData()

  //填写内容的map
  var fillContentMap:HashMap<String,String> = HashMap()

  var classificationLiveData: MutableLiveData<MutableMap<Int, MutableList<CousrseContentResult>>> =
    MutableLiveData()

}
