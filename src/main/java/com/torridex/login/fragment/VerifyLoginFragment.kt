/*
 * A phone-number login screen: it checks the typed number through the view model, asks it to send
 * a verification code, and opens the verification screen with that number when the view model's
 * info LiveData emits. initView wires the views and listeners, and initObserver subscribes to the
 * view model's LiveData. Error codes from errorTip are looked up in DataStoreKey.errorMsgMap and
 * shown in a dialog. Tapping the title repeatedly opens a dialog that writes a HOST_SERVER value
 * to DataStoreUtils.
 */
package com.torridex.login.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.torridex.login.CustomDialog
import com.torridex.login.LoginEditText
import com.torridex.login.R
import com.torridex.login.viewmodel.VerifyLoginViewModel
import com.torridex.xjy.lib_net.model.login.request.SendVerificationCodeRequest
import com.torridex.xjy.utils.DataStoreKey
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.NClick
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.setHintSize
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.klinker.android.link_builder.TouchableMovementMethod
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import me.jessyan.autosize.utils.ScreenUtils

class VerifyLoginFragment : BaseFragment<VerifyLoginViewModel>() {

    companion object {
        const val FRAGMENT_ID = "fragmentId"
        /**
         * Navigates only when UserInfoHelper holds a blank token, passing fragmentId under
         * FRAGMENT_ID. It returns true when it navigated and false when a token already exists, so
         * the caller can tell whether a login screen was opened.
         */
        fun navigateToLogin(fragment: Fragment, actionId: Int, fragmentId: Int): Boolean {
            val args = Bundle()
            args.putInt(FRAGMENT_ID, fragmentId)
            if (UserInfoHelper.getToken().isBlank()) {
                fragment.navigate(actionId, args)
                return true
            }
            return false
        }
    }

    override fun layoutId(): Int = R.layout.fragment_verify_login

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the top by the status bar height so content starts below it; the safe call does
        // nothing if the view is not yet attached.
        view?.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber).setHintSize(getString(R.string.login_input_tip),12)
        requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber).setHintTextColor(ResourcesCompat.getColor(resources, R.color.color_555555, null))
        requireView().findViewById<TextView>(R.id.tvSendVerifyCode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The code request is sent only when isPhone accepts the current text; otherwise
                // this listener does nothing, and any message comes through errorPhoneTip.
                if (mViewModel.isPhone(requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber).text.toString())) {
                    mViewModel.sendVerificationCode(SendVerificationCodeRequest(requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber).text.toString(), "1"))
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvAccountAndPassword).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val args = Bundle()
                if (arguments?.getInt(FRAGMENT_ID) != null) {
                    args.putInt(FRAGMENT_ID, arguments?.getInt(FRAGMENT_ID)!!)
                }
            }
        })
        // Clears the error label on every input change, so a message from errorPhoneTip does not
        // stay visible after the user edits the number.
        requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber).setInputListens({_,_->
            requireView().findViewById<TextView>(R.id.tvAccountError).text = ""
        })
        val linkPrivate = Link(getString(R.string.user_info_protect_agreement))
            .setUnderlined(false)
            .setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_1052f7, null))

            .setOnClickListener {
                Log.e("initView: ", "1")
            }
        val linkUser = Link(getString(R.string.user_registration_agreement))
            .setUnderlined(false)
            .setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_1052f7, null))

            .setOnClickListener {
                Log.e("initView: ", "2")
            }

        // The touchable movement method must be on the TextView for the link spans to receive
        // taps.
        requireView().findViewById<TextView>(R.id.tvProtocol).movementMethod =
            TouchableMovementMethod.instance
        // LinkBuilder matches the two agreement strings inside tvProtocol's existing text and
        // styles only those ranges, so the layout text must contain them for the links to appear.
        val sequence =
            LinkBuilder.on(requireView().findViewById<TextView>(R.id.tvProtocol))
                .addLink(linkPrivate).addLink(linkUser)
                .build()
        requireView().findViewById<TextView>(R.id.tvProtocol).text = sequence
        // Tapping the title several times in quick succession opens the server switch dialog
        mViewModel.developerClick = object : NClick<String>(6, 1000){
            override fun toDo(vararg i: String) {
                showReplaceHostDialog()
            }
        }
        requireView().findViewById<TextView>(R.id.tvLoginTitle).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                (mViewModel.developerClick as NClick<String>).nClick()
            }

        })
    }
    /**
     * Each choice is written to HOST_SERVER with a synchronous store call as soon as the item is
     * tapped. The confirm button only dismisses the dialog, and the first item starts checked
     * whatever value is already stored.
     */
    private fun showReplaceHostDialog() {
        val items = arrayOf("正式环境","测试环境", "开发环境")

        val alertBuilder = AlertDialog.Builder(context, 0)
        alertBuilder.setTitle("请选择环境")
        alertBuilder.setIcon(R.mipmap.ic_yx_launcher)
        alertBuilder.setSingleChoiceItems(items, 0) { dialog, which ->
            when (which) {
                0-> {
                    DataStoreUtils.putSyncData("HOST_SERVER", "https://server.example")
                }
                1 -> {
                    DataStoreUtils.putSyncData("HOST_SERVER", "http://203.0.113.10:86")
                }
                2 -> {
                    DataStoreUtils.putSyncData("HOST_SERVER", "http://203.0.113.10:88")
                }
            }
        }
        alertBuilder.setPositiveButton("确定") { dialog, which -> //关闭对话框
            dialog.dismiss()
        }
        alertBuilder.create().show()

    }

    override fun initObserver() {
        super.initObserver()
        // Observers use the fragment as lifecycle owner, so updates arrive only while it is
        // active.
        mViewModel.errorPhoneTip.observe(this@VerifyLoginFragment, object : Observer<String>{
            override fun onChanged(value: String?) {
                requireView().findViewById<TextView>(R.id.tvAccountError).text = value
            }
        })
        // The phone number is read from the input when info emits, not when the request was sent,
        // so edits made in between are what gets passed on as jumpPhone.
        mViewModel.info.observe(this@VerifyLoginFragment, object : Observer<Any>{
            override fun onChanged(value: Any?) {
                val args = Bundle()
                args.putString("jumpFlag", "verifyLoginToVerify")
                args.putString("jumpPhone", requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber).text.toString())
                navigate(R.id.fragment_verification, args)
            }
        })
        mViewModel.errorTip.observe(this@VerifyLoginFragment, object : Observer<String>{
            override fun onChanged(value: String?) {
                // The emitted string is parsed as an Int and used as a key into errorMsgMap, so it
                // must be numeric and present in that map.
                showErrorDialog(DataStoreKey.errorMsgMap[value!!.toInt()]!!)
            }
        })
        JVerificationInterface.checkVerifyEnable(context)
    }

    /**
     * Builds a CustomDialog showing errorTip, with one positive button that only dismisses the
     * dialog.
     */
    private fun showErrorDialog(errorTip: String) {
        CustomDialog.Builder(requireContext())
            .setMessage(errorTip)
            .setPositiveButton(
                getString(R.string.login_net_fail_tip),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                    }
                })
            .create().show()
    }


}
