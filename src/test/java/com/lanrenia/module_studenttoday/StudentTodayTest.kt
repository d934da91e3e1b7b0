/*
 * Robolectric tests of the students tab and the screens it opens. Each test drives the UI and then
 * checks the server's stored JSON through app.server.dump. openTab signs in and selects the tab; v
 * looks up views in the current fragment; list forces a layout so that rows get view holders;
 * course and student read one record by id. JUnit creates a new instance for each test, so each
 * test gets its own AppDriver, which tearDown stops.
 */
package com.lanrenia.module_studenttoday

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.lanrenia.module_studenttoday.fragment.AddRemarkFragment
import com.lanrenia.module_studenttoday.fragment.ModifyCarFragment
import com.lanrenia.module_studenttoday.fragment.StudentCarFragment
import com.lanrenia.module_studenttoday.fragment.StudentDetailFragment
import com.lanrenia.module_studenttoday.fragment.StudentFragment
import com.lanrenia.module_studenttoday.fragment.StudentRecordFg
import com.lanrenia.module_studenttoday.fragment.StudentTodaySearchFragment
import com.lanrenia.module_studenttoday.fragment.TagListFragment
import com.lanrenia.module_studenttoday.fragment.TodayReportFragment
import com.lanrenia.module_studenttoday.fragment.TodayReportOptionFragment
import com.obrario.router.core.template.Router
import com.torridex.widget.library.widget.tabLayout.TabLayout
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** S1-S8: the students tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentTodayTest {

    private val app = AppDriver()
    /**
     * Set by openTab or by a test, so v, confirm and the other helpers work only after
     * MainActivity is launched.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = app.stop()

    private fun openTab() {
        app.signIn()
        main = app.launchMain().get()
        // Selecting the bottom-navigation item switches to the students tab; the idle lets the
        // fragment attach before any lookups.
        main.findViewById<BottomNavigationView>(com.torridex.xjy.R.id.navView).selectedItemId = R.id.navi_student_today
        app.idle()
    }

    /**
     * Searches only the current fragment's view, so an id used on several screens resolves to the
     * one shown.
     */
    private fun <T : View> v(id: Int): T = app.current(main).requireView().findViewById(id)

    /**
     * A tall 1080×20000 layout lets rows below the fold get holders without scrolling.
     */
    private fun list(id: Int = R.id.rvStudentList): RecyclerView =
        v<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 20000) }

    /**
     * Throws if the row has no holder, so callers wait for the item count first.
     */
    private fun row(i: Int, id: Int = R.id.rvStudentList): View = list(id).findViewHolderForAdapterPosition(i)!!.itemView

    /** "null" while the row is still the empty view. */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.text.toString()

    /**
     * Idles after the click so the navigation or request it starts has run.
     */
    private fun click(view: View, id: Int) { view.findViewById<View>(id).performClick(); app.idle() }

    /** Taps 确定/是 on the popup dialog shown last. */
    private fun confirm() {
        // Reads the application's latest popup, so when a flow shows two popups in turn, each call
        // answers the newer one.
        shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
    }

    /**
     * Parses the whole courses dump on each call, so a value read after a wait is current.
     */
    private fun course(id: Int): JsonObject = JsonParser.parseString(app.server.dump("courses")).asJsonArray
        .map { it.asJsonObject }.first { it["courseRecordId"].asInt == id }

    @Test
    fun s1TodayAndTomorrowCallAddHoursFinishEarly() {
        openTab()
        assertTrue(app.current(main) is StudentFragment)
        // The default account has four lessons today.
        app.idleUntil { list().adapter!!.itemCount == 4 }
        assertEquals("陈小明", text(row(0), R.id.tvStudentName))
        // The count label only has to contain 4; its wording is not fixed.
        assertTrue(text(v(R.id.tvStudentNum), R.id.tvStudentNum).contains("4"))

        click(row(0), R.id.ivCall)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL opens the dialer with the row's phone and does not place the call.
        assertEquals("tel:13900000001", dial.data.toString())

        // add 3 class hours: confirm, then pick "3"
        click(row(0), R.id.tvAddClass)
        confirm()
        // The NumberPicker sits in the dialog's custom view, sometimes inside one more ViewGroup,
        // and the lookup below allows for both layouts.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        ((picker.findViewById<View>(android.R.id.custom) as ViewGroup).getChildAt(0) as ViewGroup)
            .getChildAt(0).let { (it as? NumberPicker) ?: ((it as ViewGroup).getChildAt(0) as NumberPicker) }.value = 2
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server value is checked first; the row shows the new count only after the list
        // reloads.
        app.idleUntil { course(3001)["courseCount"].asInt == 5 }
        // the list reloads and shows it (a refresh still running would swallow the next one)
        app.idleUntil { text(row(0), R.id.tvStudentSubjectSum) == "/5" }

        // finish the current project early: two confirmations
        click(row(0), R.id.tvEarlyFinish)
        confirm()
        // Early finish asks twice, so two confirm calls answer the two popups in turn.
        confirm()
        // Finishing early clears currentProjectId on the server; the row then makes its button
        // INVISIBLE rather than GONE.
        app.idleUntil { course(3001)["currentProjectId"].isJsonNull }
        app.idleUntil { row(0).findViewById<View>(R.id.tvEarlyFinish).visibility == View.INVISIBLE }

        // Tab 1 is tomorrow, which has two lessons for this account.
        v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idleUntil { list().adapter!!.itemCount == 2 }
        assertEquals("周婷", text(row(0), R.id.tvStudentName))
        // a search from the tomorrow tab looks among tomorrow's lessons
        v<View>(R.id.ivSearch).performClick()
        app.idle()
        v<EditText>(R.id.etSearch).setText("周婷")
        // 3 is EditorInfo.IME_ACTION_SEARCH, which starts the search.
        v<EditText>(R.id.etSearch).onEditorAction(3)
        app.idleUntil { list().adapter!!.itemCount == 1 && text(row(0), R.id.tvStudentName) == "周婷" }

        // 王教练 has lessons today and none tomorrow: the empty tab says so
        app.signIn("13800000003")
        main = app.launchMain().get()
        main.findViewById<BottomNavigationView>(com.torridex.xjy.R.id.navView).selectedItemId = R.id.navi_student_today
        app.idleUntil { list().adapter!!.itemCount == 2 }
        v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The empty view counts as an item, so emptiness is read from the BaseQuickAdapter data
        // instead of from itemCount.
        app.idleUntil { (list().adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty() }
        assertEquals("暂无数据", text(row(0), com.lanrenia.baselibrary.R.id.tvEmptyErrorLayout))
    }

    @Test
    fun s2SearchAndFinishTraining() {
        openTab()
        app.idleUntil { list().adapter!!.itemCount == 4 }
        v<View>(R.id.ivSearch).performClick()
        app.idle()
        assertTrue(app.current(main) is StudentTodaySearchFragment)
        v<EditText>(R.id.etSearch).setText("林晓红")
        v<EditText>(R.id.etSearch).onEditorAction(3)
        // The search screen also uses rvStudentList, so list() finds its results.
        app.idleUntil { list().adapter!!.itemCount == 1 && text(row(0), R.id.tvStudentName) == "林晓红" }
        click(row(0), R.id.tvStudentStatus)
        confirm()
        // Finishing the training stores trainStatus 2, and the row then shows 已完成.
        app.idleUntil { course(3002)["trainStatus"].asInt == 2 }
        app.idleUntil { text(row(0), R.id.tvState) == "已完成" }
        // finishing it again is refused by the backend and the message is shown
        click(row(0), R.id.tvStudentStatus)
        confirm()
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "该学员已结束训练" }
    }

    /** Opens the profile of today's row [i] through its 查看详情 button. */
    private fun openDetail(i: Int) {
        openTab()
        app.idleUntil { list().adapter!!.itemCount == 4 }
        click(row(i), R.id.tvDetail)
        assertTrue(app.current(main) is StudentDetailFragment)
        app.idleUntil { v<RecyclerView>(R.id.rvRemark).adapter != null }
    }

    /** The report list of the report popup shown last (none yet: null). */
    private fun popupList(): RecyclerView? = shadowOf(main.application).latestPopupWindow?.contentView
        ?.findViewById<RecyclerView>(R.id.listReport)?.also { it.measure(0, 0); it.layout(0, 0, 1080, 5000) }

    /**
     * Title of the first report row in the latest popup, or null while there is no popup or no
     * row.
     */
    private fun popupTitle() = popupList()?.findViewHolderForAdapterPosition(0)?.itemView?.let { text(it, R.id.tvNameTitle) }

    @Test
    fun s3ProfileWithTrainingAndExamReports() {
        openDetail(2)
        assertEquals("黄大伟", text(v(R.id.tvStudentName), R.id.tvStudentName))
        v<View>(R.id.tvStudentPhone).performClick()
        assertEquals("tel:13900000003", shadowOf(main).nextStartedActivity.data.toString())

        // Pager page 1 is subject 2, whose StudentRecordFg has subject 2 in its arguments.
        v<ViewPager2>(R.id.viewpager).currentItem = 1 // 科二
        // Safe calls, because ViewPager2 creates page fragments lazily and this one may not exist
        // yet.
        app.idleUntil { recordPage(2)?.view?.findViewById<RecyclerView>(R.id.rvExamList)?.adapter?.itemCount == 1 }
        val page = recordPage(2)!!.requireView()
        // Lays the list out before reading row 0, as list() does.
        fun pageRow(id: Int, of: View = page) = of.findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 5000) }
            .findViewHolderForAdapterPosition(0)!!.itemView
        pageRow(R.id.rvExamList).performClick()
        // The exam row opens the report popup, whose first entry names the tested item.
        app.idleUntil { popupTitle() == "直角转弯" }

        pageRow(R.id.rvTrainList).performClick()
        app.idleUntil { popupTitle() == "倒车入库" }
        // his 70 in subject 2 (pass mark 80) shows as failed; 陈小明's 95 in subject 1 as passed
        assertEquals("未通过", text(pageRow(R.id.rvTrainList), R.id.tvExamStatus))
        // The popup is dismissed, and navigating up returns to the tab so that 陈小明's profile can
        // be opened.
        shadowOf(main.application).latestPopupWindow.dismiss()
        app.navController(main).navigateUp()
        // Waits for both the tab and its four reloaded rows before tapping row 0.
        app.idleUntil { app.current(main) is StudentFragment && list().adapter!!.itemCount == 4 }
        click(row(0), R.id.tvDetail)
        v<ViewPager2>(R.id.viewpager).currentItem = 0 // 科一
        app.idleUntil { recordPage(1)?.view?.findViewById<RecyclerView>(R.id.rvTrainList)?.adapter?.itemCount == 1 }
        assertEquals("通过", text(pageRow(R.id.rvTrainList, recordPage(1)!!.requireView()), R.id.tvExamStatus))
    }

    /**
     * Finds a record page among the profile's child fragments by its subject argument; null before
     * it is attached.
     */
    private fun recordPage(subject: Int) = app.current(main).childFragmentManager.fragments
        .firstOrNull { it is StudentRecordFg && it.requireArguments().getInt("subject") == subject }

    /**
     * Parses the students dump afresh on each call, keyed by studentId.
     */
    private fun student(id: Int): JsonObject = JsonParser.parseString(app.server.dump("students")).asJsonArray
        .map { it.asJsonObject }.first { it["studentId"].asInt == id }

    @Test
    fun s4AddRemarkEmptyIsRefused() {
        openDetail(0)
        v<View>(R.id.tvAddRemark).performClick()
        app.idle()
        assertTrue(app.current(main) is AddRemarkFragment)
        // an empty remark is refused by the backend and the screen stays
        v<View>(R.id.tvSave).performClick()
        // Waits until the request has been sent, then idles once more so the refusal is handled
        // before the screen is checked.
        app.idleUntil { app.server.requestLog().any { it.contains("addLableRemark") } }
        app.idle()
        assertTrue(app.current(main) is AddRemarkFragment)
        // The refused remark adds nothing, and the single seeded remark remains.
        assertEquals(1, student(1001)["remarks"].asJsonArray.size())

        v<EditText>(R.id.limitEtSearch).setText("方向盘回正要及时")
        v<View>(R.id.tvSave).performClick()
        app.idleUntil { app.current(main) is StudentDetailFragment }
        assertEquals(2, student(1001)["remarks"].asJsonArray.size())
        // The reloaded list shows the new remark first, found among the row's direct TextView
        // children.
        app.idleUntil { list(R.id.rvRemark).adapter?.itemCount == 2 }
        assertTrue(list(R.id.rvRemark).findViewHolderForAdapterPosition(0)!!.itemView.let { row ->
            (row as? ViewGroup)?.let { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == "方向盘回正要及时" } } ?: false
        })
    }

    @Test
    fun s5TagWithGroupLabels() {
        openDetail(0)
        app.idleUntil { list(R.id.rvTag).adapter?.itemCount == 2 }
        // only the entry after the student's labels offers to add one
        assertEquals(View.GONE, row(0, R.id.rvTag).findViewById<View>(R.id.ivAddLabel).visibility)
        click(row(1, R.id.rvTag), R.id.ivAddLabel)
        assertTrue(app.current(main) is TagListFragment)
        // The tag list holds seven labels; each tap toggles one, and only the title bar's right
        // button saves them.
        app.idleUntil { list(R.id.recyclerView).adapter?.itemCount == 7 }
        row(1, R.id.recyclerView).performClick() // 认真刻苦 (saved): remove
        row(2, R.id.recyclerView).performClick() // 需要督促: add
        v<TitleBar>(R.id.titleBar).rightView.performClick()
        app.idleUntil { app.current(main) is StudentDetailFragment }
        assertEquals(listOf("需要督促"), student(1001)["labels"].asJsonArray.map { it.asJsonObject["labelContent"].asString })
    }

    @Test
    fun s6ChangePracticeCar() {
        openTab()
        app.idleUntil { list().adapter!!.itemCount == 4 }
        click(row(0), R.id.tvStudentCarNum)
        assertTrue(app.current(main) is ModifyCarFragment)
        app.idleUntil { list(R.id.rvCarList).adapter?.itemCount == 2 }
        // Picking a car saves it and returns to the tab without another confirmation.
        row(0, R.id.rvCarList).performClick() // 浙A1002学
        app.idleUntil { app.current(main) is StudentFragment }
        // Course 3001 now points to car 2, and the reloaded row shows its plate.
        assertEquals(2, course(3001)["carId"].asInt)
        app.idleUntil { list().adapter!!.itemCount == 4 && text(row(0), R.id.tvStudentCarNum) == "浙A1002学" }
    }

    @Test
    fun s8MyCarsAndTodaysTasks() {
        openTab()
        v<View>(R.id.ivTodayCar).performClick()
        app.idle()
        assertTrue(app.current(main) is StudentCarFragment)
        // At least two cars must be listed; only row 0 is checked.
        app.idleUntil { (list(R.id.recyclerView).adapter?.itemCount ?: 0) >= 2 }
        val car = row(0, R.id.recyclerView)
        assertEquals("浙A1001学", text(car, R.id.tvCarNum))
        assertEquals("1/2", text(car, R.id.tvNum))
    }

    @Test
    fun s7TeachingReportFromCourseContentTree() {
        openTab()
        app.idleUntil { list().adapter!!.itemCount == 4 }
        assertEquals("修改报告", text(row(2), R.id.tvStudentReport))
        click(row(2), R.id.tvStudentReport) // 黄大伟, training finished, report saved
        assertTrue(app.current(main) is TodayReportFragment)
        // the saved report comes back selected: 直角转弯 and 曲线行驶 expanded with their points, grades and other reason
        app.idleUntil { (list(R.id.recyclerView).adapter?.itemCount ?: 0) == 9 }
        val shown = (0 until 9).map { row(it, R.id.recyclerView) }
        // Finds the shown row whose second-level title matches and returns its right-hand grade.
        fun graded(title: String) = shown.first { it.findViewById<TextView>(R.id.tv_second_title)?.text?.toString() == title }
            .let { text(it, R.id.tv_right) }
        assertEquals("优", graded("转向时机"))
        assertEquals("良", graded("车速控制"))
        assertTrue(shown.any { it.findViewById<TextView>(R.id.tv_right)?.text?.toString() == "弯道中途停车" })
        row(0, R.id.recyclerView).performClick() // 倒车入库
        app.idle()
        assertTrue(app.current(main) is TodayReportOptionFragment)
        app.idleUntil { list(R.id.recyclerView).adapter?.itemCount == 4 }
        // rb_good on row 0 grades 车身位置 as 良, as the saved report later confirms.
        row(0, R.id.recyclerView).findViewById<View>(R.id.rb_good).performClick() // 车身位置: 良
        // Saving the option screen returns to the report; saving the report returns to the tab and
        // stores the report on course 3003.
        v<TitleBar>(R.id.titleBar).rightView.performClick()
        app.idleUntil { app.current(main) is TodayReportFragment }
        v<TitleBar>(R.id.titleBar).rightView.performClick()
        app.idleUntil { app.current(main) is StudentFragment }
        val report = course(3003)["report"].asJsonArray.map { it.asJsonObject }
        assertEquals(setOf("直角转弯", "曲线行驶", "倒车入库"), report.map { it["title"].asString }.toSet())
        // childDTOS holds the graded points; the first one under 倒车入库 must be 车身位置 with 良.
        val reversing = report.first { it["title"].asString == "倒车入库" }["childDTOS"].asJsonArray[0].asJsonObject
        assertEquals("车身位置", reversing["title"].asString)
        assertEquals("良", reversing["content"].asString)
        // saving again keeps what the reopened report showed
        fun saved(title: String) = report.first { it["title"].asString == title }["childDTOS"].toString()
        assertTrue(saved("直角转弯"), saved("直角转弯").contains("\"content\":\"优\""))
        assertTrue(saved("曲线行驶"), saved("曲线行驶").contains("\"content\":\"弯道中途停车\""))
    }

    @Test
    fun rowRulesReportNeedsFinishedTrainingSimulatorHasNoReport() {
        openTab()
        app.idleUntil { list().adapter!!.itemCount == 4 }
        // training not finished: the report button only asks to finish first
        click(row(0), R.id.tvStudentReport)
        assertEquals("请先完成当前培训", ShadowToast.getTextOfLatestToast())
        assertTrue(app.current(main) is StudentFragment)
        // the simulator lesson shows its number with 模 and has no report button
        assertEquals(View.GONE, row(3).findViewById<View>(R.id.tvStudentReport).visibility)
        assertTrue(text(row(3), R.id.tvStudentCarNum).startsWith("模 "))
        // a finished lesson with a saved report offers to change it and no longer to change the car
        assertEquals("修改报告", text(row(2), R.id.tvStudentReport))
        // The car number is disabled on the finished row, so the car can no longer be changed.
        assertTrue(!row(2).findViewById<View>(R.id.tvStudentCarNum).isEnabled)
    }

    @Test
    fun routerPathOpensProfileThroughTheStudentsGraph() {
        app.signIn()
        main = app.launchMain().get()
        val nav = app.navController(main)
        // Navigates by router path, passing the student id as a string argument, through the
        // students graph.
        Router.getInstance().build("studentDetailFragment").with(bundleOf("studentId" to "1003")).navigation(nav)
        app.idle()
        assertTrue(app.current(main) is StudentDetailFragment)
        app.idleUntil { text(v(R.id.tvStudentName), R.id.tvStudentName) == "黄大伟" }
        // the forwarding tab screen was popped with its graph: back leaves the profile for home
        nav.navigateUp()
        app.idle()
        // The check is negative: back must not reveal the students tab.
        assertTrue(nav.currentDestination!!.id != R.id.fragment_student_today)
    }
}
