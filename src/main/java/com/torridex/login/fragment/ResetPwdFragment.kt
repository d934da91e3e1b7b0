/*
 * Runs the reset-password form: the refresh button copies both inputs into ResetPwdViewModel and
 * sends a ResetPassword only when isCanReset passes. The request is built from the jumpPhone
 * argument and the new password. Validation messages arrive through three LiveData fields and are
 * written under the inputs, and typing in an input clears its label. A successful info emission
 * pops the stack back past the login destination, error codes open a dialog with a mapped message,
 * and base errors show as a toast.
 */
package com.torridex.login.fragment

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.login.CustomDialog
import com.torridex.login.LoginEditText
import com.torridex.login.R
import com.torridex.login.viewmodel.ResetPwdViewModel
import com.torridex.xjy.lib_net.model.login.request.ResetPassword
import com.torridex.xjy.utils.DataStoreKey
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import me.jessyan.autosize.utils.ScreenUtils

class ResetPwdFragment : BaseFragment<ResetPwdViewModel>() {
    override fun layoutId(): Int = R.layout.fragment_reset_pwd

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the root by the status bar height so the content starts below it.
        view?.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        requireView().findViewById<ImageView>(R.id.ivResetBack).setOnClickListener {
            navigateUp(this)
        }
        requireView().findViewById<TextView>(R.id.tvRefreshPwd).setOnClickListener {
            mViewModel.setValue(
                requireView().findViewById<LoginEditText>(R.id.etOldPwd).text.toString(),
                requireView().findViewById<LoginEditText>(R.id.etNewPwd).text.toString()
            )
            // The first field's text goes only to setValue for the check, and the request carries
            // just the phone and the new password. The jumpPhone argument must be present, because
            // !! throws otherwise.
            if (mViewModel.isCanReset()) {
                mViewModel.resetPassword(
                    ResetPassword(
                        arguments?.getString("jumpPhone")!!,
                        requireView().findViewById<LoginEditText>(R.id.etNewPwd).text.toString(),
                    )
                )
            }
        }
        requireView().findViewById<LoginEditText>(R.id.etOldPwd).setInputListens { _, _ ->
            requireView().findViewById<TextView>(R.id.tvOldError).text = ""
        }
        requireView().findViewById<LoginEditText>(R.id.etNewPwd).setInputListens { _, _ ->
            requireView().findViewById<TextView>(R.id.tvNewError).text = ""
        }
        // The toggle on the new-password field switches masking on the old-password field: true
        // masks the text, false shows it plainly.
        requireView().findViewById<LoginEditText>(R.id.etNewPwd).setOnRightToggleListens {
            requireView().findViewById<LoginEditText>(R.id.etOldPwd).transformationMethod =
                if (it) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            // Changing the transformation method can move the caret, so when the field has text
            // the caret is put back at its end.
            if (requireView().findViewById<LoginEditText>(R.id.etOldPwd).text.toString() != "") {
                requireView().findViewById<LoginEditText>(R.id.etOldPwd)
                    .setSelection(requireView().findViewById<LoginEditText>(R.id.etOldPwd).length())
            }
        }
    }

    /**
     * Shows a one-button dialog whose button only dismisses it.
     */
    private fun showErrorDialog(errorTip: String) {
        val dialog = CustomDialog.Builder(requireContext())
            .setMessage(errorTip)
            .setPositiveButton(
                getString(R.string.login_net_fail_tip)
            ) { dialog, _ ->
                dialog?.dismiss()
            }.create()
        dialog.show()
    }

    override fun initFirst() {
        super.initFirst()
        // With inclusive set to true, popBackStack removes fragment_login as well as every
        // destination above it.
        mViewModel.info.observe(this) {
            //重置成功直接跳转到登录页面
            findNavController().popBackStack(R.id.fragment_login, true)
        }
        mViewModel.errorTip.observe(this) {
            // The code arrives as a string and is parsed with toInt, so "3" looks up key 3. A
            // non-numeric code throws, and a code missing from errorMsgMap throws at !!.
            showErrorDialog(DataStoreKey.errorMsgMap[it.toInt()]!!)
        }
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(requireContext(), it)
        }
        showErrorTip()
    }

    private fun showErrorTip() {
        // errorSamePwdTip and errorNewPasswordTip both write to tvNewError, so the later emission
        // wins, and typing in the new-password field clears either one.
        mViewModel.errorSamePwdTip.observe(this) {
            requireView().findViewById<TextView>(R.id.tvNewError).text = it
        }
        // 原密码
        mViewModel.errorOldPasswordTip.observe(this) {
            requireView().findViewById<TextView>(R.id.tvOldError).text = it
        }
        // 新密码
        mViewModel.errorNewPasswordTip.observe(this) {
            requireView().findViewById<TextView>(R.id.tvNewError).text = it
        }
    }
}
