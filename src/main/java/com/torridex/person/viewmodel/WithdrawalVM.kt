/*
 * ViewModel for a points exchange screen. Set payAmount before calling pay(), which sends the
 * current user id and that amount to the exchange API. On success pay() sets isPay to true; on
 * failure it shows a dialog through context and posts the error message to baseErrorTip.
 * agreementSide() loads agreement records into queryAgreementResult.
 */
package com.torridex.person.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.QueryAgreementRequest
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult
import com.torridex.xjy.lib_net.model.mine.request.PayRequest
import com.torridex.xjy.lib_net.model.mine.result.UserWalletResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog

class WithdrawalVM(application: Application) : BaseViewModel(application) {
    //比例数组
    val amounts: MutableList<String> = ArrayList<String>()
    //弹框需要页面的 context：Application 上无法显示
    var context: Context = application
    /**
     * Fixed notice text whose newlines put each numbered rule on its own line.
     */
    val exchangeRule = "温馨提醒：\n" +
            "1. 工分兑换的官方指导比例为 1工分=1RMB，具体兑换比例请与您的驾校确认；\n" +
            "2. 工分兑换核销后无法撤回，请现场确认实际收款情况，有疑问联系客服；\n" +
            "3. 如果您在获得工分或工分兑换的过程中存在违法、违规行为（包括但不限于利用系统bug刷工分、虚假完成任务），示例平台有权随时关闭您的操作权限，收回相应奖励（包括清除剩余工分和作废已兑现工分）；\n" +
            "4. 工分变现功能及《工分使用协议》的最终解释权归示例平台所有"


    val userWalletResult = MutableLiveData<UserWalletResult>()
    val queryAgreementResult = MutableLiveData<List<QueryAgreementResult>>()

    //当前选中的金额
    var payAmount: String = ""
        set(value) {
            // Stores the value unchecked, so pay() sends an empty string if nothing was selected.
            field = value
        }

    val isPay = MutableLiveData<Boolean>()

    //兑换按钮
    fun pay() {
        request(
            {
                // The user id is read when the request runs, not when the ViewModel was created.
                apiService.exchange(PayRequest(UserInfoHelper.userId, payAmount))
            },
            {
                // Only true is ever posted here, and only after a successful exchange.
                isPay.value = true
            }, {
                // Error code 10202 gets the fixed not-enough-points message; any other code shows
                // the server's error text.
                if (it.errCode == 10202) {
                    IosStyleDialog.show(
                        context,
                        "提示",
                        "工分不足，请尝试兑换其他工分~",
                        cancelVisible = false,
                        tvCancelText = "知道了"
                    )
                } else {
                    IosStyleDialog.show(
                        context,
                        "兑换失败",
                        it.errorMsg,
                        cancelVisible = false
                    )
                }
                // Both failure branches also publish the message for the base class's error
                // handling.
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }

    fun agreementSide() {
        val queryAgreementRequest = QueryAgreementRequest(0, 5, 1, null)
        request(
            {
                apiService.queryAgreement(queryAgreementRequest)
            },
            {
                // Replaces the whole list; the failure lambda is empty, so a failed query leaves
                // the previous value in place.
                queryAgreementResult.setValue(it)
            }, {

            }, true
        )
    }
}
