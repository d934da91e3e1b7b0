package com.torridex.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import cn.jpush.android.api.JPushInterface
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.obrario.router.core.template.Router
import com.tencent.wework.api.WWAPIFactory
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import com.torridex.xjy.R
import com.torridex.xjy.SplashActivity
import com.torridex.xjy.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** L1-L3: signing in again after logOut sent the user to fragment_mainLogin. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app = AppDriver()
    private lateinit var main: MainActivity
    private lateinit var nav: NavController

    @After
    fun tearDown() {
        WWAPIFactory.authCode = "wecom-code"
        app.stop()
    }

    /**
     * As app.launchMain(), but a tab fragment this branch does not build yet (HomeFragment) is shown as a
     * plain page; signed in, then what BaseFragment.logOut does: the router to login, the session cleared.
     */
    private fun openLogin() {
        app.signIn("13800000003")
        runBlocking { UserInfoHelper.setIsAgreeRule(true) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                try { super.instantiate(loader, name) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        main = controller.setup().get()
        nav = app.navController(main)
        Router.getInstance().build("fragment_mainLogin").navigation(nav)
        DataStoreUtils.clearSome("userId")
        DataStoreUtils.clearSome("token")
        JPushInterface.deleteAlias(main, 1)
        app.idle()
        assertEquals(R.id.fragment_mainLogin, nav.currentDestination!!.id)
    }

    private fun click(id: Int) = main.findViewById<android.view.View>(id).performClick().also { app.idle() }
    private fun type(id: Int, text: String) = main.findViewById<EditText>(id).setText(text)
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun signedIn() = UserInfoHelper.getToken().isNotBlank()

    @Test
    fun weComSignInStoresTheSessionAndReturns() {
        openLogin()
        app.idleUntil { text(R.id.tvProtocol).contains("<<") }
        WWAPIFactory.authCode = "cp-li"
        click(R.id.layoutLogin)
        app.idleUntil { signedIn() && nav.currentDestination!!.id == R.id.fragment_home }
        assertEquals("李主管", UserInfoHelper.realName)
        assertEquals(UserInfoHelper.userId, JPushInterface.alias)
    }

    @Test
    fun weComCodeOfNoAccountLeavesTheUserSignedOut() {
        openLogin()
        click(R.id.layoutLogin)
        app.idleUntil { app.server.requestLog().any { it.contains("cpLoginByCode") } }
        app.idle()
        assertTrue(!signedIn() && nav.currentDestination!!.id == R.id.fragment_mainLogin)
    }

    @Test
    fun passwordSignInChecksInputThenShowsTheServersErrorsThenSignsIn() {
        openLogin()
        click(R.id.tvOtherLogin)
        assertEquals(R.id.fragment_login, nav.currentDestination!!.id)

        type(R.id.etLoginAccountNumber, "1380000")
        click(R.id.tvLogin)
        assertEquals("请输入正确的手机号", text(R.id.tvAccountError))
        type(R.id.etLoginAccountNumber, "13800000001")
        type(R.id.etLoginPassWord, "abc1234")
        click(R.id.tvLogin)
        assertEquals("", text(R.id.tvAccountError))
        assertEquals("请输入8位密码", text(R.id.tvPasswordError))

        type(R.id.etLoginPassWord, "abc12346")
        click(R.id.tvLogin)
        app.idleUntil { text(R.id.tvPasswordError).isNotEmpty() }
        assertEquals("密码错误，请重新输入", text(R.id.tvPasswordError))

        type(R.id.etLoginAccountNumber, "13900000009")
        click(R.id.tvLogin)
        app.idleUntil { ShadowDialog.getLatestDialog() is CustomDialog }
        assertEquals("该账号未注册", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        type(R.id.etLoginAccountNumber, "13800000001")
        type(R.id.etLoginPassWord, "abc12345")
        click(R.id.tvLogin)
        app.idleUntil { signedIn() && nav.currentDestination!!.id == R.id.fragment_home }
        assertEquals("张教练", UserInfoHelper.realName)
        assertEquals(UserInfoHelper.userId, JPushInterface.alias)
    }

    @Test
    fun forgottenPasswordIsResetAfterTheSmsCode() {
        openLogin()
        click(R.id.tvOtherLogin)
        click(R.id.tvForgetPwd)
        click(R.id.tvSendVerificationCode)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        type(R.id.etLoginAccountNumber, "13800000003")
        click(R.id.tvSendVerificationCode)
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_verification }
        assertEquals("验证码已发送至 13800000003", text(R.id.tvVerificationSubTitle))

        val code = main.findViewById<VerificationView>(R.id.verificationView)
        "000000".forEach { code.setText(it.toString()) }
        app.idleUntil { text(R.id.tvVerificationError).isNotEmpty() }
        assertEquals("验证码错误，请重新输入", text(R.id.tvVerificationError))

        // a touch pastes the digits of the copied SMS in place of what was typed
        (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("sms", "验证码112233"))
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_reset_fragment }
        type(R.id.etNewPwd, "new12345")
        type(R.id.etOldPwd, "new12346")
        click(R.id.tvRefreshPwd)
        assertEquals("两次输入的密码不一致", text(R.id.tvNewError))
        type(R.id.etOldPwd, "new12345")
        click(R.id.tvRefreshPwd)
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_mainLogin }
        assertTrue(app.server.dump("accounts").contains("new12345"))
    }
}
