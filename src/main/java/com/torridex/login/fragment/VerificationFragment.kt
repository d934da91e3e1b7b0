/*
 * Shows the SMS code entry step for two flows picked by the "jumpFlag" argument: "forgetToVerify"
 * checks the code and then opens password reset, and "verifyLoginToVerify" logs in with the code.
 * Both use the "jumpPhone" argument. The view model's countdown LiveData controls whether the
 * resend button is enabled. VerificationView calls back into onComplete when entry is done, which
 * sends the request. The results come back through the info and errorTip observers set up in
 * onResult.
 */
package com.torridex.login.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.torridex.login.CustomDialog
import com.torridex.login.R
import com.torridex.login.VerificationView
import com.torridex.login.viewmodel.VerificationViewModel
import com.torridex.xjy.lib_net.model.login.request.LoginByVerification
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.torridex.xjy.lib_net.model.login.request.VerifyCode
import com.torridex.xjy.utils.DataStoreKey
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_verification.*
import me.jessyan.autosize.utils.ScreenUtils

class VerificationFragment : BaseFragment<VerificationViewModel>(), VerificationView.OnTextChangeListener {
    private val verificationViewModel by viewModels<VerificationViewModel>()
    override fun layoutId(): Int = R.layout.fragment_verification

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        view?.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        tvSendVerifyCode.isEnabled = false
        //开始倒计时
        verificationViewModel.startCountDown()
        verificationViewModel.time.observe(this) { t ->
            tvResend.text = t
            // The countdown is treated as finished only when the emitted text equals the resend
            // string. Every other value, such as a remaining-seconds label, leaves the button
            // disabled with the inactive background.
            tvSendVerifyCode.isEnabled = (t == getString(R.string.resend))
            tvSendVerifyCode.setBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    if (t == getString(R.string.resend)) R.drawable.bg_btn_login else R.drawable.bg_btn_un_login,
                    null
                )!!
            )
        }
        tvVerificationSubTitle.text =
            context!!.resources.getString(R.string.login_verification_subtitle, arguments?.getString("jumpPhone"))
        //重新发送验证码
        tvSendVerifyCode.setOnClickListener {
            verificationViewModel.startCountDown()
            // Only these two flags send a request. Any other flag still restarts the countdown but
            // sends nothing. The second field is "2" for the forget flow and "1" for the login
            // flow.
            when (arguments?.getString("jumpFlag")) {
                "forgetToVerify" -> {
                    var phone = arguments?.getString("jumpPhone")!!
                    verificationViewModel.sendVerificationCode(SendVerificationCodeRequest(phone, "2"))
                }

                "verifyLoginToVerify" -> {
                    var phone = arguments?.getString("jumpPhone")!!
                    verificationViewModel.sendVerificationCode(SendVerificationCodeRequest(phone, "1"))
                }
            }
        }

        //触摸时 粘贴剪贴板中的数字
        verificationView.setOnTouchListener { v, event ->
            verificationView.clear()
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.primaryClip?.apply {
                if (itemCount > 0) {
                    val item = getItemAt(0)
                    item?.text?.toString()?.let {
                        // Digits are fed to the view one character at a time, and everything else
                        // is skipped. For example, a clip of "Code: 48-21" enters 4, 8, 2, 1.
                        for (i in it) {
                            if (i.isDigit())
                                verificationView.setText(i.toString())
                        }
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view still handles it normally.
            false
        }

        //返回
        ivBack.setOnClickListener {
            navigateUp()
        }

        // This registration is what makes onComplete fire when the code is fully entered.
        verificationView.setOnTextChangeListener(this)
        //监听结果
        onResult()
    }

    override fun onTextChange(view: View?, content: String?) {

    }

    /**
     * The same flag decides which call is made: verifyCode for the forget flow, login by code for
     * the login flow. Any other flag does nothing.
     */
    override fun onComplete(view: View?, content: String?) {
        when (arguments?.getString("jumpFlag")) {
            "forgetToVerify" -> {
                var phone = arguments?.getString("jumpPhone")!!
                verificationViewModel.verifyCode(VerifyCode(phone, content!!))
            }

            "verifyLoginToVerify" -> {
                var phone = arguments?.getString("jumpPhone")!!
                verificationViewModel.loginByVerificationCode(LoginByVerification(phone, content!!))
            }
        }
    }

    /**
     * 监听结果
     */
    private fun onResult() {
        // Only the forget flow navigates on success, passing the phone on to the reset screen. A
        // login result triggers nothing here.
        verificationViewModel.info.observe(this) { x ->
            //验证码验证成功 ，跳转至 重置密码 界面
            if (arguments?.getString("jumpFlag") == "forgetToVerify") {
                val bundle = Bundle()
                bundle.putString("jumpPhone", arguments?.getString("jumpPhone"))
                navigate(R.id.action_fragment_verification_to_fragment_reset_fragment, bundle)
            }
        }

        // The error is a numeric string parsed with toInt. Code 403 opens a dialog and 10003 shows
        // inline text under the input. Any other code is ignored.
        verificationViewModel.errorTip.observe(this) { errorTip ->
            when (errorTip.toInt()) {
                403 -> showErrorDialog(DataStoreKey.errorMsgMap[errorTip.toInt()] as String)
                10003 -> tvVerificationError.text = DataStoreKey.errorMsgMap[errorTip.toInt()]
            }
        }

    }


    /**
     * 错误弹框提示
     * @param errorTip String 错误提示
     */
    private fun showErrorDialog(errorTip: String) {
        // The dialog's single button only dismisses it.
        CustomDialog.Builder(requireContext())
            .setMessage(errorTip)
            .setPositiveButton(getString(R.string.login_net_fail_tip)) { d, _ ->
                d?.dismiss()
            }
            .create()
            .show()
    }
}
