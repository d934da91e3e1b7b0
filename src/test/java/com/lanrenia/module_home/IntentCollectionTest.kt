/*
 * Two tests of the intention-collection screen at home grid position 0. The first fills in name
 * and phone, picks the licence type and the area through their dialogs, submits, and checks what
 * the server stored. It then submits the same phone again and waits for the failure popup. The
 * second test opens the collected records and the details of the first one.
 */
package com.lanrenia.module_home

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H3 collect a prospect's intention, H4 browse the collected ones. */
@RunWith(RobolectricTestRunner::class)
class IntentCollectionTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun collectIntentionWithLicenceAndArea() {
        val main = app.openModule(0)
        assertEquals(R.id.fragment_intent_collection, app.navController(main).currentDestination!!.id)
        val confirm = app.view<TextView>(main, R.id.tvConfirm)
        app.view<EditText>(main, R.id.edtName).setText("周同学")
        app.view<EditText>(main, R.id.edtPhone).setText("13700000009")
        assertFalse(confirm.isEnabled) // the licence type is still empty

        app.view<TextView>(main, R.id.tvCardType).performClick()
        app.confirmPicker()
        assertEquals("C1", app.view<TextView>(main, R.id.tvCardType).text.toString())
        // The licence type is the last required field, so picking C1 alone enables confirm.
        assertTrue(confirm.isEnabled)
        app.view<TextView>(main, R.id.tvCity).performClick()
        app.confirmPicker()
        assertEquals("浙江省 杭州市 上城区", app.view<TextView>(main, R.id.tvCity).text.toString())

        confirm.performClick()
        // The test waits for the phone to reach the server before it checks the stored county
        // code.
        app.idleUntil { app.server.dump("intentions").contains("13700000009") }
        assertTrue(app.server.dump("intentions").contains("\"intentionCountyCode\":\"330102\""))

        // the same phone again is refused: the failure popup offers a retry
        confirm.performClick()
        // Safe calls are used because no popup may exist yet while the second submission runs.
        app.idleUntil {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
                ?.findViewById<TextView>(R.id.tvTip)?.text?.toString() == "信息提交失败"
        }
    }

    @Test
    fun browseCollectedIntentionsAndOpenOne() {
        val main = app.openModule(0)
        app.view<TextView>(main, R.id.tvCollectRecord).performClick()
        app.idle()
        val rv = app.view<RecyclerView>(main, R.id.rvCustomerInfo)
        app.idleUntil { rv.adapter?.itemCount == 2 } // only this account's, newest first
        app.clickRow(rv, 0)
        // clickRow has already waited for the row, tapped it and idled, so the details destination
        // is current here.
        assertEquals(R.id.fragment_intent_collection_details, app.navController(main).currentDestination!!.id)
        assertEquals("钱多多", app.view<TextView>(main, R.id.tvCustomerName).text.toString())
        assertEquals("浙江省 杭州市 西湖区", app.view<TextView>(main, R.id.tvCustomerIntentArea).text.toString())
    }
}
