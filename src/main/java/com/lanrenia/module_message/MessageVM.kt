/*
 * Keeps the list's paging state and makes two calls through the base request helper: typeMess
 * fetches a page of 10 for the user id read at construction and publishes it to typeMessResult,
 * and editMesState posts a state change for one message and sets success on a matching reply.
 */
package com.lanrenia.module_message

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.message.EditMesStateRequest
import com.torridex.xjy.lib_net.model.message.TypeMessRequest
import com.torridex.xjy.lib_net.model.message.TypeMessResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * description ： 消息页面viewmodel
 */
class MessageVM(application: Application) : BaseViewModel(application) {

    // 消息列表结果
    val typeMessResult = MutableLiveData<TypeMessResult>()

    // 成功（编辑消息状态）
    val success = MutableLiveData<Boolean>()

    // 页长
    private val limit = 10

    // 页码
    var page = 1

    // 用户ID
    var userId = UserInfoHelper.getUserId()

    // 获取消息列表
    fun typeMess(isRefresh: Boolean = false) {
        // Refresh resets to page 1; load-more advances first, and the advance is undone if
        // that request fails.
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }

        request({ apiService.typeMess(TypeMessRequest(userId, 1, limit, page)) }, {
            typeMessResult.value = it
        }, {
            if (!isRefresh) {
                // E.g. page 2, load-more makes it 3; if that call fails page returns to 2, so the
                // next attempt asks for page 3 again.
                --page
            }
        })
    }

    // 编辑消息状态
    fun editMesState(messageId:Int){
        request({ apiService.editMesState(EditMesStateRequest(messageId,1,1,userId))}, {
             // success is only ever set to true; any other trueX or a failed call leaves it
             // unchanged.
             if (it?.trueX == "成功"){
                 success.value=true
             }
        }, {

        })
    }


}
