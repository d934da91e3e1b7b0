/*
 * Runs the login screen. initView wires the account and password fields, the navigation links and
 * the login button, which hands the field text to LoginViewModel and sends an
 * AccountAndPwdLoginRequest only when the view model accepts it. initObserver subscribes to the
 * view model's LiveData: user info leaves the login flow, numeric error codes become dialogs or
 * inline text, and per-field tips fill the error labels. Agreement results build the protocol
 * sentence with clickable links into a web fragment. Repeated taps on the title go through NClick
 * and can open a dialog that stores a HOST_SERVER value.
 */
package com.torridex.login.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.torridex.login.CustomDialog
import com.torridex.login.LoginEditText
import com.torridex.login.R
import com.torridex.login.viewmodel.LoginViewModel
import com.torridex.xjy.lib_net.model.login.request.AccountAndPwdLoginRequest
import com.torridex.xjy.utils.DataStoreKey
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.NClick
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.torridex.xjy.utils.ext.setHintSize
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.lanrenia.baselibrary.base.fragment.BaseFragment

class LoginFragment : BaseFragment<LoginViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_login

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber)
            .setHintSize(getString(R.string.login_input_tip), 12)
        requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber)
            .setHintTextColor(ResourcesCompat.getColor(resources, R.color.color_555555, null))
        requireView().findViewById<LoginEditText>(R.id.etLoginPassWord)
            .setHintSize(getString(R.string.login_input_pwd_tip), 12)
        requireView().findViewById<LoginEditText>(R.id.etLoginPassWord)
            .setHintTextColor(ResourcesCompat.getColor(resources, R.color.color_555555, null))

        requireView().findViewById<TextView>(R.id.tvRegisterAndLogin).setOnClickListener {
            this.navigateUp()
        }

        requireView().findViewById<TextView>(R.id.tvForgetPwd).setOnClickListener {
            this.navigate(R.id.action_fragment_login_to_fragment_forget_pwd_fragment)
        }

        requireView().findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            // setValue must run before isCanLogin, because the check reads the values just stored;
            // the fields are then read again to build the request.
            mViewModel.setValue(
                requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber).getText()
                    .toString(),
                requireView().findViewById<LoginEditText>(R.id.etLoginPassWord).getText()
                    .toString()
            )
            if (mViewModel.isCanLogin()) {
                mViewModel.login(
                    AccountAndPwdLoginRequest(
                        requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber)
                            .getText().toString(),
                        requireView().findViewById<LoginEditText>(R.id.etLoginPassWord)
                            .getText().toString()
                    )
                )
            }
        }

        // Typing in either field clears its own error label; the lambda arguments are not used.
        requireView().findViewById<LoginEditText>(R.id.etLoginAccountNumber)
            .setInputListens { phone, isInput ->
                requireView().findViewById<TextView>(R.id.tvAccountError).text = ""
            }

        requireView().findViewById<LoginEditText>(R.id.etLoginPassWord)
            .setInputListens { pwd, isInput ->
                requireView().findViewById<TextView>(R.id.tvPasswordError).text = ""
            }

        // Captured by the observer below; it is reset on each emission so a repeated agreement
        // result does not append titles twice.
        var rules = ""
        mViewModel.queryAgreementResult.observe(this) {
            rules = ""
            it.forEach {
                // Titles "A" and "B" give "<<A>> <<B>> ", and that string is inserted into the
                // protocol sentence.
                rules = rules + "<<${it.title}>> "
            }

            requireView().findViewById<TextView>(R.id.tvProtocol).text =
                "注册/登录即代表您已认真阅读并同意${rules}并接受示例应用获取本机号码。"

            // Links are added only after the sentence is set, since each link is matched against
            // the "<<title>>" text already present in the view.
            it.forEach {
                // The target is the agreement url plus id and title as query parameters, for
                // example url "u", id 3 and title "T" give "u?id=3&title=T".
                addLink("<<${it.title}>>", it.url + "?id=" + it.id + "&title=" + it.title, it.title)
            }
        }

        mViewModel.developerClick = object : NClick<String>(6, 1000) {
            override fun toDo(vararg data: String) {
                showReplaceHostDialog()
            }
        }

        requireView().findViewById<TextView>(R.id.tvLoginTitle).setOnClickListener {
            (mViewModel.developerClick as NClick<String>).nClick()
        }

    }

    /**
     * 添加链接
     */
    private fun addLink(str: String, link0: String, title: String) {
        // Each call reads the protocol view's current text, adds this one link and sets the result
        // back, so calling it once per title builds up all the links.
        val link = Link(str)
            .setUnderlined(false)
            .setTextColor(Color.parseColor("#1052f7"))
            .setOnClickListener {
                // The web fragment receives the URL under "webUrl" and the heading under
                // "titleStr".
                Router.getInstance().build("fragment_web").with(bundleOf("webUrl" to link0, "titleStr" to title)).navigation(findNavController())
            }
        requireView().findViewById<TextView>(R.id.tvProtocol)
            .setText(LinkBuilder.on(requireView().findViewById<TextView>(R.id.tvProtocol)).addLink(link).build())
    }

    override fun initObserver() {
        super.initObserver()
        // Any user info emission is taken as a successful login and pops the back stack up to and
        // including fragment_mainLogin.
        mViewModel.userInfo.observe(this) {
            findNavController().popBackStack(R.id.fragment_mainLogin, true)
        }

        mViewModel.errorTip.observe(this) {
            // Codes other than 403, 10001 and 10002 are ignored. For the handled ones, the !!
            // throws if errorMsgMap has no message for that code.
            when (it.toInt()) {
                // The negative button text is empty here, so this dialog only offers the
                // network-failure action.
                403 -> {
                    showErrorDialog(
                        DataStoreKey.errorMsgMap.get(it.toInt())!!,
                        getString(R.string.login_net_fail_tip), ""
                    )
                }

                10001 -> {
                    showErrorDialog(
                        DataStoreKey.errorMsgMap.get(it.toInt())!!,
                        getString(R.string.go_register), getString(R.string.input_again_tip)
                    )
                }

                // Unlike the dialog cases, this code shows the message inline under the password
                // field.
                10002 -> {
                    requireView().findViewById<TextView>(R.id.tvPasswordError).text =
                        DataStoreKey.errorMsgMap.get(it.toInt())!!
                }
            }
        }
        showErrorTip()

        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }

        // Agreements are requested last, once every observer is registered, so the result reaches
        // the protocol observer set up in initView.
        mViewModel.agreementSide()
    }

    private fun showErrorTip() {
        mViewModel.errorPhoneTip.observe(this) {
            requireView().findViewById<TextView>(R.id.tvAccountError).text = it
        }

        mViewModel.errorPasswordTip.observe(this) {
            requireView().findViewById<TextView>(R.id.tvPasswordError).text = it
        }
    }

    /**
     * Both buttons dismiss the dialog; the positive one also navigates up before doing so.
     */
    private fun showErrorDialog(errorTip: String, positionTip: String, negativeTip: String) {
        val customDialog = CustomDialog.Builder(requireContext())
            .setMessage(errorTip)
            .setPositiveButton(positionTip) { dialog, which ->
                this@LoginFragment.navigateUp()
                dialog?.dismiss()
            }.setNegativeButton(negativeTip) { dialog, which ->
                dialog?.dismiss()
            }.create()
        customDialog.show()
    }


    /**
     * 显示选板切换ip对话框
     */
    private fun showReplaceHostDialog() {
        // The array order matches the branches in the click handler, indices 0 to 3, and index 0
        // is always shown as selected, whatever is stored.
        val environment = arrayOf<CharSequence>("正式环境", "测试环境", "开发环境", "预发布环境")
        val alert_intro_builder = AlertDialog.Builder(getContext(), 0)
        alert_intro_builder.setTitle("请选择环境")
        alert_intro_builder.setIcon(R.mipmap.ic_yx_launcher)

        // 设置单选框
        alert_intro_builder.setSingleChoiceItems(environment, 0) { dialog, which -> // 设置单选触发
            when (which) {
                // A choice is written under "HOST_SERVER" as soon as it is tapped, before the
                // confirm button is pressed.
                0 -> DataStoreUtils.putSyncData(
                    "HOST_SERVER",
                    "https://prod.example"
                )

                1 -> DataStoreUtils.putSyncData(
                    "HOST_SERVER",
                    "http://203.0.113.10:86"
                )

                2 -> DataStoreUtils.putSyncData(
                    "HOST_SERVER",
                    "http://203.0.113.10:88"
                )

                3 -> DataStoreUtils.putSyncData(
                    "HOST_SERVER",
                    "https://pre.example"
                )
            }
        }
        // Confirming only closes the dialog; the choice has already been saved.
        alert_intro_builder.setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }
        alert_intro_builder.create().show()
    }


}
