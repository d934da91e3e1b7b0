/*
 * Drives the login entry screen: tapping the title bar closes the host activity, another text
 * moves to the password login destination, and tapping the login row asks the installed WeWork
 * client for an authorization code through IWWAPI. A successful response passes the code to
 * LoginViewModel.wxLogin, and any later userInfo emission navigates up. Agreement data from the
 * view model becomes the protocol sentence, and each title in it is a clickable link that opens
 * the web fragment through Router. The IWWAPI instance and the request object are fields shared
 * between initView and the click handler.
 */
package com.torridex.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.hjq.bar.TitleBar
import com.torridex.login.R
import com.torridex.login.viewmodel.LoginViewModel
import com.torridex.xjy.utils.ext.isAppInstalled
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.IWWAPIEventHandler
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWAuthMessage
import com.lanrenia.baselibrary.base.fragment.BaseFragment

class MainLoginFragment : BaseFragment<LoginViewModel>() {
    override fun layoutId(): Int = R.layout.fragment_main_login

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBarLogin).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<TextView>(R.id.tvOtherLogin).setOnClickListener {
            navigate(this, R.id.action_fragment_mainLogin_to_fragment_login)
        }
        // A new instance is created and registered on each initView call, and the same scheme
        // string is later written to req.sch.
        iwwapi = WWAPIFactory.createWWAPI(requireContext())
        iwwapi?.registerApp("YOUR_WWAUTH_SCHEME")
        requireView().findViewById<LinearLayoutCompat>(R.id.layoutLogin).setOnClickListener {
            context?.let { c ->
                if (!isAppInstalled(c, "com.tencent.wework")) {
                    ToastUtil.getInstance()._short(requireContext(), "请安装企业微信")
                }
            }
            // The single req field serves every tap, and its fields are overwritten here before
            // each send.
            req.sch = "YOUR_WWAUTH_SCHEME"
            req.appId = "YOUR_CORP_ID"
            req.agentId = "YOUR_AGENT_ID"
            req.state = "cd"
            iwwapi?.sendMessage(req, object : IWWAPIEventHandler {
                override fun handleResp(message: BaseMessage?) {
                    if (message is WWAuthMessage.Resp) {
                        // Code 0 passes the returned code to wxLogin, -1 and 1 only show a toast,
                        // and any other code is ignored with no feedback.
                        when (message.errCode) {
                            // 获取userCode成功
                            0 -> mViewModel.wxLogin(message.code)

                            -1 -> Toast.makeText(requireContext(), "登录取消", Toast.LENGTH_SHORT)
                                .show()
                            // 获取userCode失败
                            1 -> Toast.makeText(requireContext(), "登录失败", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            })
        }
        // Shared across emissions and cleared at the start of each one
        var rules = ""
        mViewModel.queryAgreementResult.observe(
            this
        ) { list ->
            rules = ""
            // For titles A and B this builds rules = "<<A>> <<B>> ", so each bracketed title in
            // the sentence is followed by a space.
            for (agreement in list) {
                rules += "<<" + agreement.title + ">> "
            }
            requireView().findViewById<TextView>(R.id.tvProtocol).text =
                "注册/登录即代表您已认真阅读并同意" + rules + "并接受得手教职端学车获取本机号码。"
            // Links are added after the text is set because addLink rebuilds from the TextView's
            // current text, and each link matches the same "<<title>>" string placed in the
            // sentence. The URL gets the id and title appended, so url u, id 5 and title T give
            // u?id=5&title=T.
            for (agreement in list) {
                addLink(
                    "<<" + agreement.title + ">>",
                    agreement.url + "?id=" + agreement.id + "&title=" + agreement.title,
                    agreement.title
                )
            }
        }
    }

    /**
     * 插入协议文本到textView中
     */
    private fun addLink(string: String, url: String, title: String) {
        // Clicking the styled span routes to the fragment_web destination through Router, passing
        // the full URL as webUrl and the title as titleStr.
        val loginLink: Link = Link(string)
            .setUnderlined(false)
            .setTextColor(Color.parseColor("#1052f7"))
            .setOnClickListener { _ ->
                Router.getInstance()
                    .build("fragment_web")
                    .with(bundleOf("webUrl" to url, "titleStr" to title))
                    .navigation(findNavController())
            }
        // The built text is written back, so each call replaces the TextView text with a version
        // that also carries the new link.
        val textViewProtocol = requireView().findViewById<TextView>(R.id.tvProtocol)
        val link =
            LinkBuilder.on(textViewProtocol)
                .addLink(loginLink)
                .build()
        textViewProtocol.text = link
    }

    override fun initObserver() {
        super.initObserver()
        // agreementSide is called here, while the queryAgreementResult observer that renders its
        // result is registered in initView.
        mViewModel.agreementSide()
        // Any userInfo emission leaves this screen by navigating up.
        mViewModel.userInfo.observe(this) {
            navigateUp(this)
        }

        //基础错误
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }


    }

    /**
     * Finishes the host activity first, then still returns the base class result.
     */
    override fun onBackPress(): Boolean {
        activity?.finish()

        return super.onBackPress()
    }


    /**
     * 企业微信登录
     */
    var iwwapi: IWWAPI? = null
    val req = WWAuthMessage.Req()

    var stringId: Int = 0


}
