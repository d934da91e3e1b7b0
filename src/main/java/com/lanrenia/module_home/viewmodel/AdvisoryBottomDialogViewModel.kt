/*
 * Holds the consultation-intent form as LiveData fields bound by the view, checks phone and ID
 * card, then submits everything through apiService. sendVerificationCode asks for an SMS code and,
 * on success, starts a 60-second countdown whose text is pushed into time each second. intenet
 * validates first, then builds IntenetRequest from the current field values and reports through
 * isSuccess or error. The error LiveData carries both failure messages and the send-success
 * notice, so the view reads a single message channel.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.home.request.IntenetRequest
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.lanrenia.baselibrary.base.ext.isIdCardNumber
import com.lanrenia.baselibrary.base.ext.isPhone
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import com.lanrenia.module_home.R

/**
 * @des: 咨询意向
 */
class AdvisoryBottomDialogViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the timer created by startCountDown; each call replaces the reference with a new
     * started timer.
     */
    private var countDownTimer: CountDownTimer? = null
    var licenceType: MutableLiveData<String> = MutableLiveData()//意向车型
    var userName: MutableLiveData<String> = MutableLiveData()//姓名
    var userPhonne: MutableLiveData<String> = MutableLiveData()//手机号
    var wantSchool: MutableLiveData<String> = MutableLiveData()//意向驾校
    var idCardNumber: MutableLiveData<String> = MutableLiveData()//身份证号
    var userAddress: MutableLiveData<String> = MutableLiveData()//现居住地地址
    var userWorker: MutableLiveData<String> = MutableLiveData()//现在职业
    var userStudyTime: MutableLiveData<String> = MutableLiveData()//学习时间
    var userStudyFinishTime: MutableLiveData<String> = MutableLiveData()//学到时间
    var verCode: MutableLiveData<String> = MutableLiveData()//验证码
    val time: MutableLiveData<String> = MutableLiveData()//获取验证码
    var error: MutableLiveData<String> = MutableLiveData()
    var isSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun startCountDown() {
        // Runs 60000 ms with a tick every 1000 ms; the first tick near 59 s left gives f = 59 and
        // shows the seconds-prefixed retry text.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 999 ms left gives 0 and the retry text shows
                // instead of a zero count.
                val f = millisUntilFinished / 1000
                time.value = if (f.toInt() == 0) {
                    "重新获取"
                } else {
                    "$f" + "秒重新获取"
                }

            }

            // At finish, time shows the retry text.
            override fun onFinish() {
                time.value = "重新获取"
            }
        }.start()
    }

    /**
     * 提交意向信息
     */
    fun intenet() {
        // Phone is checked before the ID card; each failing check has already written its message
        // to error, and no request is sent.
        if (!isPhone(userPhonne.value)) {
            return
        }
        // A null ID number passes; only a non-null value that fails isIdCardNumber blocks
        // submission.
        if (!isCardNumber(idCardNumber.value)) {
            return
        }
        // Arguments are positional, so their order must match IntenetRequest's constructor
        // parameters.
        val intenetRequest = IntenetRequest(
            userName.value,
            wantSchool.value,
            userPhonne.value,
            licenceType.value,
            userAddress.value,
            idCardNumber.value,
            userStudyTime.value,
            userStudyFinishTime.value,
            verCode.value,
            userWorker.value
        )
        request({ apiService.intenet(intenetRequest) }, {
            isSuccess.value = true
        }, {
            error.value = it.errorMsg
        }, true)
    }

    /**
     * 获取验证码
     */
    fun sendVerificationCode() {
        request({
            val request = SendVerificationCodeRequest(userPhonne.value!!, "1")
            apiService.sendVerificationCode(request)
        }, {
            // The success notice goes into error, so the view shows it the same way it shows
            // failures.
            error.value = getApplication<Application>().resources.getString(R.string.send_success)
            startCountDown()
        }, {
            error.value = it.errorMsg
        }, true, "加载中")
    }

    private fun isPhone(phone: String?): Boolean {
        // An empty string is rejected before the isPhone extension is consulted.
        if (phone != "" && phone.isPhone()) {
            return true
        }
        error.value = getApplication<Application>().resources.getString(R.string.error_phone)
        return false
    }

    private fun isCardNumber(idCard: String?): Boolean {
        if (idCard != null && !idCard.isIdCardNumber()) {
            error.value = getApplication<Application>().resources.getString(R.string.error_id_card_num)
            return false
        }
        return true
    }


}
