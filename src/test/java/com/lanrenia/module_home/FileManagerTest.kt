/*
 * Drives the filing manager at home grid position 2 through its three StudentFileFragment tabs,
 * told apart by their "type" argument: 0 pending, 1 success, 2 failed. It marks one pending filing
 * successful and another failed, then re-files a failed one, and after each step checks the tab
 * counts and the server's "filings" JSON.
 */
package com.lanrenia.module_home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.module_home.adapter.StudentFileAdapter
import com.lanrenia.module_home.fragment.StudentFileFragment
import com.torridex.xjy.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** H7 filings: pending / success / failed tabs, mark success or failure, re-file. */
@RunWith(RobolectricTestRunner::class)
class FileManagerTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun markSuccessAndFailureThenRefile() {
        val main = app.openModule(2)
        assertEquals(R.id.fileMangerFragment, app.navController(main).currentDestination!!.id)
        val host = app.current(main)
        // Finds a tab's list by its type argument, so the order of the child fragments does not
        // matter.
        fun list(type: Int) = host.childFragmentManager.fragments.filterIsInstance<StudentFileFragment>()
            .first { it.requireArguments().getInt("type") == type }.requireView().findViewById<RecyclerView>(R.id.rvStudentFile)
        // 12 pending filings: two pages, the first shows 10
        fun ids(type: Int) = (list(type).adapter as StudentFileAdapter).data.map { it.id }
        // Waits for all three tabs to be attached and for the pending tab to show its first page
        // before reading any counts.
        app.idleUntil { host.childFragmentManager.fragments.size == 3 && list(0).adapter?.itemCount == 10 }
        app.idleUntil { list(1).adapter?.itemCount == 2 && list(2).adapter?.itemCount == 2 }
        // Waits until the row has a view holder, because the !! below throws for a row that is not
        // bound.
        fun tap(type: Int, row: Int, child: Int) {
            app.idleUntil { list(type).findViewHolderForAdapterPosition(row) != null }
            list(type).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(child).performClick()
            app.idle()
        }
        fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

        tap(0, 0, R.id.tvBuildSuccess) // the newest pending filing, 8003
        assertEquals("建档成功", popup().findViewById<TextView>(R.id.tvPopTitle).text.toString())
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // the refresh shows the first page anew, without the marked one
        app.idleUntil { ids(0).size == 10 && "8003" !in ids(0) && list(1).adapter?.itemCount == 3 }
        // [^}]* keeps the match inside one JSON object, so the status must belong to the record of
        // id 8003.
        assertTrue(Regex("\"id\":8003,[^}]*\"recordStatus\":\"200\"").containsMatchIn(app.server.dump("filings")))

        // failure needs a reason
        tap(0, 0, R.id.tvBuildFailed)
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // Without a reason the confirm only shows this toast, so row 0 is tapped again.
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "请填写建档失败原因" }
        tap(0, 0, R.id.tvBuildFailed)
        popup().findViewById<EditText>(R.id.et_question_comment_content).setText("照片不合格")
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { ids(0).size == 10 && "8002" !in ids(0) && list(2).adapter?.itemCount == 3 }
        // Status 300 and the typed reason must both be stored on filing 8002.
        assertTrue(Regex("\"id\":8002,[^}]*\"recordStatus\":\"300\",[^}]*\"recordFailureReason\":\"照片不合格\"").containsMatchIn(app.server.dump("filings")))

        // re-filing a failed one puts it back to pending
        tap(2, 0, R.id.tvReBuild)
        // Re-filing brings 8006 back into the first pending page and leaves 2 in the failed tab.
        app.idleUntil { ids(0).size == 10 && "8006" in ids(0) && list(2).adapter?.itemCount == 2 }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }
}
