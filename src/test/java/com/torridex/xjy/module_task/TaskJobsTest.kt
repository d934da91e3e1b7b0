/*
 * Runs the Tasks tab jobs from the app's start. Each test signs in, launches MainActivity, selects
 * the task tab and a ViewPager2 page: 0 is physical examinations, 1 is examiner tasks, 2 is
 * graduation. It then taps rows and popups and checks both what the list shows and the rows the
 * stub server stores, read back as JSON through dump. The helpers lay out a RecyclerView so view
 * holders exist, gather TextView texts recursively, and find rows by id in those dumps. Row counts
 * and ids such as 6001 to 6005 and 7001 come from the server's seed data.
 */
package com.torridex.xjy.module_task

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import com.torridex.xjy.module_task.fragment.PhysicalExaminationFrag
import com.torridex.xjy.module_task.fragment.TaskHomeFragment
import com.torridex.xjy.module_task.fragment.TakeExaminerFrag
import com.torridex.xjy.module_task.fragment.ExamReportFragment
import com.torridex.xjy.module_task.fragment.ExamReportOptionFragment
import com.hjq.bar.TitleBar
import com.torridex.xjy.module_task.fragment.GraduationConfirmFrag
import com.torridex.xjy.module_task.fragment.TakeExaminerSearchFrag
import com.lanrenia.module_studenttoday.fragment.StudentRecordFg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import kotlinx.coroutines.runBlocking
import com.torridex.xjy.lib_net.apiService
import com.torridex.xjy.lib_net.model.physical_examination.UpdatePhysicalExaminationRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Tasks tab jobs T1-T5, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /**
     * Idling after each step is needed because the tab switch and the page change each create
     * fragments through the main looper. Without it the lookups below find nothing.
     */
    private fun openTasks(page: Int): Pair<MainActivity, TaskHomeFragment> {
        app.signIn()
        val main = app.launchMain().get()
        main.findViewById<BottomNavigationView>(com.torridex.xjy.R.id.navView).selectedItemId = com.torridex.xjy.R.id.navi_task
        app.idle()
        val home = app.current(main) as TaskHomeFragment
        // The pages live in the home fragment's childFragmentManager, which is where the tests
        // look for them.
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = page
        app.idle()
        return main to home
    }

    private fun rows(root: View): RecyclerView = root.findViewById(R.id.recyclerView)

    /**
     * Unlike the text walk in AppStart, this one keeps hidden and blank texts, and EditText
     * content counts as a text.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** The content of the popup shown last (confirm dialogs, score and reason entry). */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    private fun row(list: RecyclerView, pos: Int): View {
        // measure(0, 0) measures unbounded, and the layout to 1080 by 4000 makes the adapter bind
        // holders for the rows that fit. A position outside that height has no holder, and the !!
        // then throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * It parses the whole "healthTasks" dump on every call. first throws when no row has the id,
     * which fails the test.
     */
    private fun health(id: Int): JsonObject =
        JsonParser.parseString(app.server.dump("healthTasks")).asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }

    @Test
    fun t1ConfirmPhysicalExamination() {
        val (_, home) = openTasks(0)
        val page = home.childFragmentManager.fragments.first { it is PhysicalExaminationFrag }
        val list = rows(page.requireView())
        // The exact count of 3 also waits out an adapter that is still empty or not yet set.
        app.idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        val first = row(list, 0)
        assertTrue(texts(first).toString(), "郑爽" in texts(first))
        // The row button only opens a confirmation popup. The popup's own tvConfirm, clicked
        // below, sends the request.
        first.findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        assertEquals("郑爽已体检", popup().findViewById<TextView>(R.id.tvContent).text.toString())
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // On success the confirmed row leaves the list, so 3 becomes 2, and the server stores
        // status "2" for task 7001.
        app.idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals("2", health(7001)["status"].asString)
        assertEquals(ShadowToast.getTextOfLatestToast(), "确认成功")
    }

    private fun exam(id: Int): JsonObject =
        JsonParser.parseString(app.server.dump("exams")).asJsonArray.map { it.asJsonObject }.first { it["examId"].asInt == id }

    /**
     * The list is awaited in two stages: first until the view holds the RecyclerView at all, then
     * until all 4 seeded rows for the default filters are there.
     */
    private fun examinerList(home: TaskHomeFragment): RecyclerView {
        val page = home.childFragmentManager.fragments.first { it is TakeExaminerFrag }
        // the list comes into the view with the filter menu, once the licence types have loaded
        app.idleUntil { page.requireView().findViewById<View>(R.id.recyclerView) != null }
        val list = rows(page.requireView())
        app.idleUntil { (list.adapter?.itemCount ?: 0) == 4 }
        return list
    }

    @Test
    fun t2SignInThenEnterScore() {
        val (main, home) = openTasks(1)
        val list = examinerList(home)
        // subject 1, formal exams, newest first: 罗浩 not signed in, 高洁 signed in without a score
        val first = row(list, 0)
        assertTrue(texts(first).toString(), "罗浩" in texts(first) && "签到" in texts(first))
        // Signing in goes through a confirmation popup. The wait below first checks the stored
        // signStatus, then the row's new button text, because the list refreshes after the
        // request.
        first.findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { exam(6001)["signStatus"].asInt == 1 }
        app.idleUntil { "录入成绩" in texts(row(list, 0)) }

        // Row 1 is already signed in, so its button opens the score entry popup with the student's
        // name, not a confirmation.
        row(list, 1).findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        assertEquals("高洁", popup().findViewById<TextView>(R.id.tvStudentName).text.toString())
        popup().findViewById<EditText>(R.id.etScore).setText("95")
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // The row text is polled because the list reloads after the request. The server keeps the
        // score as the string "95".
        app.idleUntil { "成绩95" in texts(row(list, 1)) }
        assertEquals("95", exam(6002)["examScore"].asString)
        // This is a substring check on the dumped points: some stored task must carry action code
        // 102 after a score is entered.
        assertTrue(app.server.dump("pointTasks").contains("\"actionCode\":\"102\""))

        // 95 in subject 1 (pass mark 90): her profile shows the exam as passed
        row(list, 1).findViewById<View>(R.id.llShowStudentInfo).performClick()
        app.idle()
        // The click on the student info area navigates, so the current fragment is now the student
        // profile.
        val profile = app.current(main)
        profile.requireView().findViewById<ViewPager2>(com.lanrenia.module_studenttoday.R.id.viewpager).currentItem = 0 // 科一
        // Defined as a function so each poll looks the fragment up again: the subject 1 page may
        // not exist until the pager has switched. It is picked by its "subject" argument, not by
        // position.
        fun exams() = profile.childFragmentManager.fragments.firstOrNull { it is StudentRecordFg && it.requireArguments().getInt("subject") == 1 }
            ?.view?.findViewById<RecyclerView>(com.lanrenia.module_studenttoday.R.id.rvTrainList)
        app.idleUntil { exams()?.adapter?.itemCount == 1 }
        // With a pass mark of 90 in subject 1, the score of 95 entered above must read as passed.
        assertEquals("通过", row(exams()!!, 0).findViewById<TextView>(com.lanrenia.module_studenttoday.R.id.tvExamStatus).text.toString())
    }

    /** Lays the window out (as a frame would) and taps the shown text. */
    private fun tap(main: MainActivity, text: String) {
        val decor = main.window.decorView
        // The window is measured exactly at 1080 by 1920 and laid out on every tap, so text made
        // visible by the previous tap is in place and isShown holds.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        // The search is depth first and takes the first visible TextView whose text equals the
        // given text exactly. If none is found, the !! below throws.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(decor)!!.performClick()
        app.idle()
    }

    @Test
    fun t2FiltersAbsenceAndScoreUpdate() {
        val (main, home) = openTasks(1)
        val list = examinerList(home)
        // The taps run in this order within one test, and each filter choice appears on the next
        // tap's fresh layout.
        tap(main, "科目一"); tap(main, "科目二")
        tap(main, "正式考试"); tap(main, "模拟考试")
        // subject 2 mock exams: 梁宇 not signed in, 黄大伟 scored 70, 胡静 absent
        app.idleUntil { list.adapter!!.itemCount == 3 && "梁宇" in texts(row(list, 0)) }
        assertTrue("缺考" in texts(row(list, 2)))

        // On a row not yet signed in, tvNoArrived opens a Dialog, not a PopupWindow, so it is read
        // through ShadowDialog.
        row(list, 0).findViewById<View>(R.id.tvNoArrived).performClick()
        app.idle()
        val reason = ShadowDialog.getLatestDialog()
        // An empty reason is refused with a toast and the dialog stays open. The same dialog is
        // then filled and confirmed again.
        reason.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.edtReason).setText("堵车")
        reason.findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { "缺考" in texts(row(list, 0)) }
        assertEquals("堵车", exam(6003)["absentReason"].asString)
        // The dialog closes only after the absence with its reason is accepted.
        assertFalse(reason.isShowing)

        // Row 1 already has a score, so the same button opens the popup titled for changing a
        // score.
        row(list, 1).findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        assertEquals("修改成绩", popup().findViewById<TextView>(R.id.tvPopTitle).text.toString())
        popup().findViewById<EditText>(R.id.etScore).setText("120")
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // 120 is outside 0 to 100, so it is refused by toast. The stored score stays at 70, and
        // the popup must be opened again for 88.
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "成绩应为0-100的数字" }
        assertEquals("70", exam(6004)["examScore"].asString)
        row(list, 1).findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        popup().findViewById<EditText>(R.id.etScore).setText("88")
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { "成绩88" in texts(row(list, 1)) }
        assertEquals("88", exam(6004)["examScore"].asString)
    }

    @Test
    fun t3SearchExaminerTasksAndSignIn() {
        val (main, home) = openTasks(1)
        // The search icon navigates away, so the current fragment becomes the search page.
        home.requireView().findViewById<View>(R.id.ivSearch).performClick()
        app.idle()
        val search = app.current(main) as TakeExaminerSearchFrag
        val list = rows(search.requireView())
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("无此人")
        // IME_ACTION_SEARCH starts the search, just as the keyboard's search key would, since
        // setText alone does not.
        search.requireView().findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.idleUntil { list.adapter != null }
        // Called only for its layout. The empty result is shown as a row at position 0, so its
        // text can then be gathered.
        row(list, 0)
        assertTrue(texts(list).toString(), "暂无任务" in texts(list))
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("梁宇")
        search.requireView().findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both the count and the name are checked, so the single empty-result row of the previous
        // search is not mistaken for the answer.
        app.idleUntil { (list.adapter?.itemCount ?: 0) == 1 && "梁宇" in texts(row(list, 0)) }
        assertTrue("模拟考试" in texts(row(list, 0)))
        row(list, 0).findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { "已签到" in texts(row(list, 0)) }
        // Each test has a fresh server, so 6003 starts unsigned here even though another test
        // marks it absent.
        assertEquals(1, exam(6003)["signStatus"].asInt)
    }

    @Test
    fun t5ConfirmGraduation() {
        val (_, home) = openTasks(2)
        val page = home.childFragmentManager.fragments.first { it is GraduationConfirmFrag }
        val list = rows(page.requireView())
        app.idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // The graduation row shows the student's score with its unit, and the check matches that
        // exact text.
        assertTrue(texts(row(list, 0)).toString(), "马丽" in texts(row(list, 0)) && "96分" in texts(row(list, 0)))
        row(list, 0).findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        assertEquals("确认马丽同学已毕业", popup().findViewById<TextView>(R.id.tvContent).text.toString())
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // The confirmed student leaves the list, and the stored student rows must then contain a
        // graduated lifecycle.
        app.idleUntil { list.adapter!!.itemCount == 1 }
        assertTrue(app.server.dump("students").contains("\"lifecycle\":\"graduated\""))
    }

    /**
     * tapRow waits for any rows at all, lays out each position and clicks the first row holding
     * the text. first throws if no row matches.
     */
    private fun tapRow(list: RecyclerView, text: String) {
        app.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        (0 until list.adapter!!.itemCount).map { row(list, it) }.first { text in texts(it) }.performClick()
        app.idle()
    }

    @Test
    fun t4WriteExamReportWithDeduction() {
        val (main, home) = openTasks(1)
        val list = examinerList(home)
        tap(main, "科目一"); tap(main, "科目二")
        // subject 2 formal: 吴磊, signed in, no report yet
        app.idleUntil { list.adapter!!.itemCount == 1 && "吴磊" in texts(row(list, 0)) }
        // On a row that is signed in, the same tvNoArrived button opens the exam report fragment,
        // not the absence dialog seen in the other test.
        row(list, 0).findViewById<View>(R.id.tvNoArrived).performClick()
        app.idle()
        val report = app.current(main) as ExamReportFragment
        tapRow(rows(report.requireView()), "倒车入库")
        val option = app.current(main) as ExamReportOptionFragment
        val options = rows(option.requireView())
        app.idleUntil { options.adapter!!.itemCount > 0 }
        // Grading the first option with rb_good, then the title bar's right view, saves the choice
        // and returns to the report. The report must then list the deduction.
        row(options, 0).findViewById<RadioButton>(R.id.rb_good).performClick()
        option.requireView().findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        app.idle()
        assertTrue(app.current(main) is ExamReportFragment)
        app.idleUntil { "不按规定路线行驶" in texts(report.requireView()) }
        // The report's own title bar button submits it. The test then waits for the stored
        // isHasReport flag and for the app to return to the task home.
        report.requireView().findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
        app.idleUntil { exam(6005)["isHasReport"].asInt == 1 }
        assertTrue(exam(6005)["report"].toString(), exam(6005)["report"].toString().contains("不按规定路线行驶"))
        app.idleUntil { app.current(main) is TaskHomeFragment }
        // the examiner page is built again, keeping its filters
        val again = rows(home.childFragmentManager.fragments.first { it is TakeExaminerFrag }.requireView())
        // The list is fetched again because the old page view was replaced. Finding 1 row proves
        // the subject 2 filter survived the rebuild.
        app.idleUntil { (again.adapter?.itemCount ?: 0) == 1 && "报告已录入" in texts(row(again, 0)) }
        // Writing the report must record a points task with action code 103, a substring check as
        // in the score test.
        assertTrue(app.server.dump("pointTasks").contains("\"actionCode\":\"103\""))

        // reopened, the report shows the saved deduction with its grade
        row(again, 0).findViewById<View>(R.id.tvNoArrived).performClick()
        app.idle()
        val reopened = rows((app.current(main) as ExamReportFragment).requireView())
        // The grade is looked up by the deduction's title on each poll, since the reopened report
        // fills its rows asynchronously.
        fun grade(): String? = (0 until (reopened.adapter?.itemCount ?: 0)).map { row(reopened, it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_second_title)?.text?.toString() == "不按规定路线行驶" }
            ?.findViewById<TextView>(R.id.tv_right)?.text?.toString()
        app.idleUntil { grade() == "良" }
    }

    @Test
    fun t1FailedConfirmationIsNotReportedAsDone() {
        val (_, home) = openTasks(0)
        val page = home.childFragmentManager.fragments.first { it is PhysicalExaminationFrag } as PhysicalExaminationFrag
        val list = rows(page.requireView())
        app.idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // someone else confirms 郑爽 meanwhile; the stand-in then refuses a second confirmation
        runBlocking { apiService.updatePhysicalExamination(UpdatePhysicalExaminationRequest(7001, 2)) }
        // The server now refuses this confirmation, because the direct API call above already set
        // status 2 for 7001 through the same HOST_SERVER.
        row(list, 0).findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // confirmObs turning false is the view model's failure signal. The extra idle lets its
        // observers run before the toast and list are checked.
        app.idleUntil { page.mViewModel.confirmObs.value == false }
        app.idle()
        assertNotEquals("确认成功", ShadowToast.getTextOfLatestToast())
        // All 3 rows remain, so the refused confirmation removed nothing from the list.
        assertEquals(3, list.adapter!!.itemCount)
    }
}
