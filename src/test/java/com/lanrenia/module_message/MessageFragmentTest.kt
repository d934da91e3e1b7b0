/*
 * Tests the message list opened from the home tab's tvMessage entry. The server's "messages" JSON
 * is read back by id to check each message's state. One test pages from 10 items to 11, checks
 * status labels, and opens the feedback notice; the other taps a notice of another type and stays
 * on the list.
 */
package com.lanrenia.module_message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** M1: messages from the home tab's message entry, page by page; a feedback notice opens its timetable. */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    private val app = AppDriver()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = app.stop()

    private fun openMessages(): RecyclerView {
        app.signIn()
        main = app.launchMain().get()
        main.findViewById<View>(com.torridex.xjy.R.id.tvMessage).performClick()
        app.idleUntil { main.findViewById<RecyclerView?>(R.id.rvMessage)?.adapter != null }
        return main.findViewById(R.id.rvMessage)
    }

    /**
     * Scrolls first, because findViewHolderForAdapterPosition gives null for rows that are not
     * laid out.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        app.idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun state(id: Int) = JsonParser.parseString(app.server.dump("messages")).asJsonArray
        .map { it.asJsonObject }.first { it["id"].asInt == id }["state"].asInt

    @Test
    fun readsPagesAndOpensFeedbackNotice() {
        val rv = openMessages()
        val adapter = rv.adapter as MessageAdapter
        assertEquals(10, adapter.itemCount)
        assertEquals("课表反馈已失效", adapter.getItem(0).title)
        assertEquals("已失效", row(rv, 0).findViewById<SuperTextView>(R.id.tvName).extText)
        assertEquals(View.VISIBLE, row(rv, 0).findViewById<View>(R.id.ivPoint).visibility)

        // Scrolling far past the end loads the next page, which adds one message.
        rv.scrollBy(0, 100_000)
        app.idleUntil { adapter.itemCount == 11 }
        assertEquals("工分到账提醒", adapter.getItem(10).title)
        // rows of other notices show no status label, also where a feedback row's view is reused
        (0 until 11).filter { adapter.getItem(it).noticeType != 6060 }.forEach {
            assertEquals(adapter.getItem(it).title, "", row(rv, it).findViewById<SuperTextView>(R.id.tvName).extText.orEmpty())
        }

        row(rv, 0).performClick()
        // The tap sets message 1's state to 1 on the server and opens the timetable confirmation
        // with feedbackId 4002.
        app.idleUntil { state(1) == 1 }
        assertEquals(com.torridex.xjy.R.id.fragment_timetable_confirm, app.navController(main).currentDestination!!.id)
        assertEquals("4002", app.current(main).arguments!!.getString("feedbackId"))
    }

    @Test
    fun otherNoticesOnlyTellWhy() {
        val rv = openMessages()
        row(rv, 3).performClick()
        app.idle()
        assertEquals("非反馈课表类型的消息", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_message, app.navController(main).currentDestination!!.id)
        assertEquals(0, state(4))
    }
}
