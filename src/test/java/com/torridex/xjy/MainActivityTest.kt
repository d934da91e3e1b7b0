/*
 * Checks the main shell of the app, signed in through the app's own API. It covers the order of
 * the four bottom tabs and the home destination, and the update dialog raised by the version
 * check. It also covers the message destination, with the bar gone, when the activity is started
 * with extra "intent" = 1. Last, it covers the settings page offered when every requested
 * permission is denied. JUnit builds a new instance for each test, so each test gets its own
 * AppDriver, stub server and HOST_SERVER setting.
 */
package com.torridex.xjy

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrenia.baselibrary.base.widget.VersionUpdateDialog
import com.lanrenia.baselibrary.base.widget.dialog.CustomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A2: the main shell: tabs, permissions, version check. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun shellShowsTheFourTabsAndOffersTheUpdate() {
        // The session must be stored before launch, because MainActivity reads it when it is
        // created.
        app.signIn()
        val main = app.launchMain().get()
        val navView = app.view<BottomNavigationView>(main, R.id.navView)
        // The ids are compared in menu order, so reordering the tabs fails this assertion just as
        // removing one does.
        assertEquals(
            listOf(R.id.navigation_home, R.id.navi_student_today, R.id.navi_task, R.id.navigation_mine),
            (0 until navView.menu.size()).map { navView.menu.getItem(it).itemId }
        )
        assertEquals(R.id.fragment_home, app.navController(main).currentDestination!!.id)
        assertEquals(View.VISIBLE, navView.visibility)

        // the stand-in has a newer version: the version check offers it
        app.idleUntil { ShadowDialog.getLatestDialog() is VersionUpdateDialog }
        // Read again after the wait, this is the VersionUpdateDialog the condition matched. Its
        // description must be filled from the version answer.
        val update = ShadowDialog.getLatestDialog()
        assertTrue(update.findViewById<TextView>(R.id.tv_description).text.isNotEmpty())
    }

    @Test
    fun pushExtraOpensMessagesWithoutTheBar() {
        app.signIn()
        // Here the splash is bypassed. Extra "intent" with value 1 alone selects the message
        // destination.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("intent", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Navigation to messages only happens once the main looper has run, so the id is polled
        // rather than read right after setup.
        app.idleUntil { app.navController(main).currentDestination!!.id == R.id.fragment_message }
        assertEquals(View.GONE, app.view<BottomNavigationView>(main, R.id.navView).visibility)
    }

    @Test
    fun permanentlyDeniedPermissionsLeadToTheSettingsPage() {
        app.signIn()
        val main = app.launchMain().get()
        // This is the last permission request launchMain caused. Only CAMERA is checked, so the
        // same request may hold other permissions.
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        // "never ask again": denied with no rationale to show
        main.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        // The denial is handled through the main looper, so the dialog is awaited rather than read
        // at once.
        app.idleUntil { ShadowDialog.getLatestDialog() is CustomDialog }
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        dialog.findViewById<View>(R.id.confirm_btn).performClick()
        // This is the confirm button's target: the system page for the app's details, checked by
        // its action string.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(main).nextStartedActivity.action)
    }
}
