/*
 * Keeps the user on a splash screen until the user agrees to the terms, then opens MainActivity.
 * If the agreement flag is already stored, the dialog is skipped. Otherwise a dialog that cannot
 * be dismissed shows the rule text. Two view-model queries then fill its link lists as their
 * results arrive. Choosing agree saves the flag and moves on, and choosing exit closes the screen.
 */
package com.torridex.xjy

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.jpush.android.api.JPushInterface
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.lanrenia.baselibrary.base.activity.BaseActivity
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.module_home.viewmodel.SplashVm
import kotlinx.coroutines.runBlocking

class SplashActivity : BaseActivity<SplashVm>() {

    override fun layoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the user agreed before, the dialog is never built and the queries are never sent.
        if (UserInfoHelper.agreeRule) {
            toMain()
            finish()
            return
        }
        // 在这里设置协议内容
        var inflate = LayoutInflater.from(this).inflate(R.layout.dailog_rule_view, null)

        inflate.findViewById<TextView>(R.id.tvContentRule).text =
            "\n\t\t您在申请注册流程中点击“同意协议”前，应当认真阅读以下协议。请您务必审慎阅读、充分理解协议中相关条款内容，其中包括:\n" +
                    "1.与您约定免除或限制责任的条款;\n" +
                    "2.与您约定法律适用和管辖的条款;\n" +
                    "3.其他以粗体/色彩/下划线等标识的重要条款。" +
                    "如您对协议有任何疑问，可向平台客服进行咨询。[特别提示]\n" +
                    "当您按照协议页面提示填写信息、阅读并同意协议且完成全部注册程序后，即表示您已充分阅读、理解并接受以”下协议的全部内容。\n" +
                    "阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，您应当立即停止注册程序，请您切勿对任何一项您存在异议的协议进行确认。"

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("用户协议以及隐私政策")
        builder.setView(inflate)
        // 不允许点击返回键
        builder.setOnKeyListener { _, _, _ ->
            true
        }

        builder.setPositiveButton(
            "同意并继续"
        ) { _, _ ->
            runBlocking {
                UserInfoHelper.setIsAgreeRule(true)
            }
            toMain()

        }
        builder.setNegativeButton(
            "退出"
        ) { _, _ ->
            finish()
        }
        builder.show()
        // For titles A and B the text becomes "<<A>> <<B>> ". Each "<<title>>" is then made a link
        // to url?id=…&title=….
        var str: String = ""
        mViewModel.queryAgreementResult.observe(this) { it ->
            it.forEach {
                str += "<<" + it.title + ">> "
            }
            inflate.findViewById<TextView>(R.id.tvProtocol).text = str
            it.forEach {
                addLink(
                    inflate.findViewById<TextView>(R.id.tvProtocol),
                    "<<" + it.title + ">>",
                    it.url + "?id=" + it.id + "&title=" + it.title,
                    it.title
                )
            }
        }

        var ruleStr = ""
        mViewModel.queryRulesResult.observe(this) {
            it.forEach {
                ruleStr += "<<" + it.title + ">> "
            }
            inflate.findViewById<TextView>(R.id.tvRuleText).text = ruleStr
            it.forEach {rule ->
                addLink(
                    inflate.findViewById<TextView>(R.id.tvRuleText),
                    "<<" + rule.title + ">>",
                    rule.url + "?id=" + rule.id + "&title=" + rule.title,
                    rule.title
                )
            }
        }


        // These calls come after the observers are registered, so their results reach the dialog
        // through the LiveData above.
        mViewModel.agreementSide()
        mViewModel.agreementSideRule()


    }

    /**
     * 跳转到主页面
     */
    fun toMain() {
        // Push setup runs only on the way to the main screen, which means after agreement.
        initJPush()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Left empty so the back button cannot leave the screen.
     */
    override fun onBackPressed() {
    }

    /**
     * 请求初始化JPush
     */
    private fun initJPush() {
        //设置开启日志
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is reported as handled. Other keys return false without reaching the
        // superclass.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    private fun addLink(textView: TextView, string: String, url: String, title: String) {
        // Styles the matching text blue without underline. A tap opens the URL with ACTION_VIEW.
        val link: Link = Link(string)
            .setUnderlined(false)
            .setTextColor(Color.parseColor("#1052f7"))
            .setOnClickListener {
                val uri: Uri = Uri.parse(url)
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        textView.setText(LinkBuilder.on(textView).addLink(link).build())
    }

}
