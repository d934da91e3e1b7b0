/*
 * Fetches the car list for one course record and submits a car change for that same record. Both
 * requests read courseRecordId, so callers set it first, or the default -1 is sent. The fetched
 * list lands in changeCarListResult, and a successful change sets changeCarResult to true.
 */
package com.lanrenia.module_studenttoday.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.student.request.ChangeCarListRequest
import com.torridex.xjy.lib_net.model.student.request.ChangeCarRequest
import com.torridex.xjy.lib_net.model.student.result.ChangeCarListResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

class ModifyCarVM(application: Application) : BaseViewModel(application) {

  val changeCarListResult = MutableLiveData<ChangeCarListResult>()
  val changeCarResult = MutableLiveData<Boolean>()

  var courseRecordId:Int = -1

  fun changeCarList() {
    request({ apiService.changeCarList(ChangeCarListRequest(courseRecordId)) }, {
      changeCarListResult.value = it
    }, {}, true)
  }

  fun changeCar(changedCarId:Int){
    request({ apiService.changeCar(ChangeCarRequest(courseRecordId, changedCarId)) }, {
      // changeCarResult is only ever set to true. A failure goes to baseErrorTip instead, so
      // observers never receive false from here.
      changeCarResult.value = true
    }, {
      baseErrorTip.value = it.errorMsg
    }, true)
  }
}
