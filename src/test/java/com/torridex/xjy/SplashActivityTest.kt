/*
 * Covers the agreement gate of SplashActivity. Accepting sets UserInfoHelper.agreeRule, starts
 * MainActivity and finishes the splash. A second launch then goes straight to MainActivity without
 * a dialog. The exit button finishes the splash, stores no agreement and starts nothing. The
 * second launch in the first test depends on the agreement stored by the first launch in the same
 * test.
 */
package com.torridex.xjy

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A1: the agreement gate on first launch. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun firstLaunchAsksForAgreementThenOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog is shown during setup, so it is already the latest dialog when setup returns.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val protocol = dialog.findViewById<TextView>(R.id.tvProtocol)!!
        val rules = dialog.findViewById<TextView>(R.id.tvRuleText)!!
        // Both texts fill in from one query answered off the main thread. Waiting for both keeps
        // the comparison below from reading a half-filled dialog.
        app.idleUntil { protocol.text.isNotEmpty() && rules.text.isNotEmpty() }
        // the links come from the agreement query: the default one and the type 4 rules
        assertTrue(protocol.text.toString(), protocol.text.startsWith("<<"))
        // Different texts show that the rules link is not a copy of the default protocol link.
        assertFalse(protocol.text.toString() == rules.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        // The positive button stores the agreement before the activity starts, and the second
        // launch below relies on that flag.
        assertTrue(UserInfoHelper.agreeRule)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // the next launch skips the dialog
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No dialog is touched here: with agreeRule set, setup alone queues MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun exitFinishesWithoutAgreeing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.idle()
        assertTrue(splash.isFinishing)
        // The negative button stores nothing, so the flag keeps its unset value.
        assertFalse(UserInfoHelper.agreeRule)
        // A null here means no activity was queued at all, not even MainActivity.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
