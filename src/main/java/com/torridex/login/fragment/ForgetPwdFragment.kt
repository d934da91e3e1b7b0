/*
 * Runs the forgotten-password screen, where tapping the send button asks ForgetViewModel for a
 * verification code for the typed account number. When the view model's info emits, the fragment
 * moves to the verification screen and passes a flag and the entered number in a bundle. initView
 * sets up the views, and initFirst registers the observers. Error tips from mViewModel are shown
 * as short toasts.
 */
package com.torridex.login.fragment

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.login.CustomDialog
import com.torridex.login.R
import com.torridex.login.viewmodel.ForgetViewModel
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.torridex.xjy.utils.ext.setHintSize
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_forget_pwd.*
import me.jessyan.autosize.utils.ScreenUtils

class ForgetPwdFragment : BaseFragment<ForgetViewModel>() {

    private val forgetViewModel: ForgetViewModel by viewModels()


    override fun layoutId(): Int {
        return R.layout.fragment_forget_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        view?.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        forgetViewModel.apply {
            etLoginAccountNumber.setHintSize(getString(R.string.login_input_tip), 12)
            etLoginAccountNumber.setHintTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.color_555555, null
                )
            )
            tvSendVerificationCode.setOnClickListener {
                // A code is requested only when isPhone accepts the typed text; otherwise the tap
                // does nothing.
                if (isPhone(etLoginAccountNumber.text.toString())) {
                    sendVerificationCode(
                        SendVerificationCodeRequest(
                            etLoginAccountNumber.text.toString(), "2"
                        )
                    )
                }
            }

            // Any edit clears the shown account error.
            etLoginAccountNumber.setInputListens { _, _ -> tvAccountError.text = "" }
            ivBack.setOnClickListener {
                navigateUp()
            }
        }

    }

    override fun initFirst() {
        super.initFirst()
        forgetViewModel.info.observe(this) {
            val bundle = Bundle()
            bundle.putString("jumpFlag", "forgetToVerify")
            // The number is read when info emits, so it is the field's text at that moment, not at
            // the tap.
            bundle.putString("jumpPhone", etLoginAccountNumber.text.toString())
            navigate(
                R.id.action_fragment_forget_pwd_fragment_to_fragment_verification, bundle
            )
        }

        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(requireContext(), it)
        }

    }

    /**
     * The positive button navigates up before dismissing, and the negative button only dismisses,
     * so the user stays on this screen.
     */
    private fun showErrorDialog(errorTip: String, positionTip: String, negativeTip: String) {
        CustomDialog.Builder(requireContext()).setMessage(errorTip).setPositiveButton(positionTip) { dialog, _ ->
            navigateUp()
            dialog?.dismiss()
        }.setNegativeButton(negativeTip) { dialog, _ ->
            dialog?.dismiss()
        }.create().show()

    }

}
