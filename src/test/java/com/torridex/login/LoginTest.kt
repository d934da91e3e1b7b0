/*
 * Tests the login screens that a user reaches after a session expires: WeCom sign-in, the password
 * form with its local checks and server errors, and the forgotten-password flow from an SMS code
 * to a reset. Every test starts in openLogin, which signs a user in, expires the tokens on
 * app.server, and waits until the app has moved itself to fragment_mainLogin.
 * WWAPIFactory.authCode and JPushInterface.alias are static values shared across tests, so a test
 * that changes the auth code needs tearDown to restore it.
 */
package com.torridex.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import cn.jpush.android.api.JPushInterface
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.tencent.wework.api.WWAPIFactory
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import com.torridex.xjy.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        // weComCodeOfNoAccountLeavesTheUserSignedOut never sets a code and expects the "10001"
        // no-account toast. It depends on this default being back in place after weComSignIn sets
        // "cp-li".
        WWAPIFactory.authCode = "wecom-code"
        app.stop()
    }

    /** Signed in, but the token expired: the home tab's first request sends the app to login (BaseFragment.logOut). */
    private fun openLogin() {
        app.signIn("13800000003")
        app.server.expireTokens()
        main = app.launchMain().get()
        nav = app.navController(main)
        // The logout comes only after the home tab's request fails, not at launch, so this waits
        // rather than checking at once. The assertion after it also proves that both the token and
        // the push alias were cleared.
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_mainLogin }
        assertTrue(!signedIn() && JPushInterface.alias == null)
    }

    /**
     * click idles after the tap so that navigation and posted work settle before the next read.
     * type does not idle, so typed text takes effect only at the next click.
     */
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
        // A successful sign-in binds the push alias to the user id; openLogin has already checked
        // that it was null before.
        assertEquals(UserInfoHelper.userId, JPushInterface.alias)
    }

    @Test
    fun weComCodeOfNoAccountLeavesTheUserSignedOut() {
        openLogin()
        click(R.id.layoutLogin)
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "10001" } // the app has the reply: no account
        assertTrue(!signedIn() && nav.currentDestination!!.id == R.id.fragment_mainLogin)
    }

    @Test
    fun passwordSignInChecksInputThenShowsTheServersErrorsThenSignsIn() {
        openLogin()
        click(R.id.tvOtherLogin)
        assertEquals(R.id.fragment_login, nav.currentDestination!!.id)

        // Each click validates again. "1380000" has 7 digits and fails the phone check. Next, 11
        // digits pass, so the account error clears to "", but the 7-character "abc1234" fails the
        // 8-character password rule.
        type(R.id.etLoginAccountNumber, "1380000")
        click(R.id.tvLogin)
        assertEquals("请输入正确的手机号", text(R.id.tvAccountError))
        type(R.id.etLoginAccountNumber, "13800000001")
        type(R.id.etLoginPassWord, "abc1234")
        click(R.id.tvLogin)
        assertEquals("", text(R.id.tvAccountError))
        assertEquals("请输入8位密码", text(R.id.tvPasswordError))

        // Eight characters pass the local checks, so the request reaches the server. Its
        // wrong-password reply fills the error field later, which is why the test uses idleUntil.
        type(R.id.etLoginPassWord, "abc12346")
        click(R.id.tvLogin)
        app.idleUntil { text(R.id.tvPasswordError).isNotEmpty() }
        assertEquals("密码错误，请重新输入", text(R.id.tvPasswordError))

        // An unregistered number gets a CustomDialog instead of an inline error. The dialog is
        // dismissed so that the final sign-in attempt starts clean.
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
        // With no number typed, sending the code is refused locally with a toast, and no
        // navigation happens.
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
        // A single ACTION_DOWN at (1,1) is enough to paste. The code taken from the clip is
        // accepted, and the app moves on to the reset screen.
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_reset_fragment }
        type(R.id.etNewPwd, "new12345")
        // etOldPwd serves as the confirmation field here. The mismatch between "new12345" and
        // "new12346" is caught before any request is sent.
        type(R.id.etOldPwd, "new12346")
        click(R.id.tvRefreshPwd)
        assertEquals("两次输入的密码不一致", text(R.id.tvNewError))
        type(R.id.etOldPwd, "new12345")
        click(R.id.tvRefreshPwd)
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_mainLogin }
        // The reset is checked by reading the server's accounts table instead of signing in again.
        assertTrue(app.server.dump("accounts").contains("new12345"))
    }
}
