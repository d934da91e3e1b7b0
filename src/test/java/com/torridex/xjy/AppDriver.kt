package com.torridex.xjy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.StubServer
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.login.request.AccountAndPwdLoginRequest
import com.torridex.xjy.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app as its users do, against the backend stand-in: the app reaches the stand-in
 * only through its own HOST_SERVER setting.
 */
class AppDriver {

    /**
     * Every test class creates one driver per test, so each test starts a new server.
     */
    val server: StubServer = StubServer.start()

    init {
        // Must be written before the app makes any request, since the app sends its requests
        // wherever HOST_SERVER points.
        DataStoreUtils.putSyncData("HOST_SERVER", server.url())
    }

    /** Also drops the dialog the app keeps in a static, so none reaches the next test's activity. */
    fun stop() {
        com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog.dismiss()
        server.stop()
    }

    /** Runs the main looper until condition holds (the app's requests answer on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The timeout uses wall-clock time because the app's requests run on real threads outside
        // the looper.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The test fails after timeoutMs, but the condition is checked once more after each
            // idle before that happens.
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            // Gives the request threads time to post their results to the main looper.
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs in through the app's own API and session store, as the login screen does. */
    fun signIn(phone: String = "13800000001", password: String = "abc12345") = runBlocking {
        // The !! throws when the login returns no data, so a wrong password fails the calling test
        // right here.
        UserInfoHelper.putUserInfo(apiService.accountAndPwdLogin(AccountAndPwdLoginRequest(phone, password)).data!!)
    }

    /** Starts the launcher activity and, the agreement accepted, the MainActivity it opens. */
    fun launchMain(): ActivityController<MainActivity> {
        // Marks the agreement accepted so SplashActivity starts MainActivity without showing its
        // dialog.
        UserInfoHelper.let { runBlocking { it.setIsAgreeRule(true) } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Under Robolectric the splash only records the intent it started. Replaying that intent
        // gives MainActivity the same extras.
        val next: Intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return main
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    /** The fragment the nav host shows now. */
    fun current(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById(id)
}
