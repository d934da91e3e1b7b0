/*
 * Robolectric tests that drive home-grid modules 5 to 9 and the schedule screens behind them
 * through real views, then check both what the screens show and what the fake server stored. Each
 * test signs in through `app`, launches `MainActivity`, usually enters a module with `open`, and
 * moves on by clicking views, waiting with `idleUntil` for asynchronous loads between steps. The
 * helpers `rows`, `click`, `text` and `popup` reach bound adapter rows and the newest
 * `PopupWindow`, while `row` reads a table dump from `app.server` so persisted effects can be
 * asserted. `preview` is shared by h10 and h11 and leaves the caller on the schedule screen.
 */
package com.lanrenia.module_home

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.haibin.calendarview.CalendarView
import com.lanrenia.module_home.adapter.ModulesAdapter
import com.lanrenia.module_home.fragment.ScheduleStayManagementFragment
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** H10-H18: home modules 5-9 and the schedule screens behind them. */
@RunWith(RobolectricTestRunner::class)
class HomePart2Test {

    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own driver.
     */
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** Signs in, starts the app and taps the home grid's module [id]. */
    private fun open(id: Int): MainActivity {
        app.signIn()
        val main = app.launchMain().get()
        val rv = app.view<RecyclerView>(main, R.id.rvModule)
        // The wait ends only once the grid's adapter reports exactly nine modules.
        app.idleUntil { rv.adapter?.itemCount == 9 }
        // Finds the module by its `id`, not by assuming the id matches the position; if no module
        // has that id, `pos` is -1, no holder is ever found, and the next wait never ends.
        val pos = (rv.adapter as ModulesAdapter).data.indexOfFirst { it.id == id }
        // A view holder exists only after layout has bound that row, so the click must wait for
        // it.
        app.idleUntil { rv.findViewHolderForAdapterPosition(pos) != null }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        app.idle()
        return main
    }

    /**
     * Returns the list once its `BaseQuickAdapter` data holds at least `min` entries and row `min
     * - 1` is bound. For example, `min = 3` waits for three data items and a holder at position 2.
     * An adapter of any other type counts as 0, so the wait never ends.
     */
    private fun rows(f: Fragment, id: Int, min: Int = 1): RecyclerView {
        var rv: RecyclerView? = null
        // looked up again each time: a DropDownMenu takes its content view in once its tabs are set
        // data, not itemCount: an empty view counts as an item
        app.idleUntil {
            rv = f.requireView().findViewById(id)
            rv?.let { ((it.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0) >= min && it.findViewHolderForAdapterPosition(min - 1) != null } == true
        }
        return rv!!
    }

    /**
     * Clicks the child view `id` inside row `pos`; `!!` throws if that row is not bound.
     */
    private fun click(rv: RecyclerView, pos: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()

    private fun text(rv: RecyclerView, pos: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id).text.toString()

    /**
     * Returns the content view of the most recently shown `PopupWindow` in Robolectric's
     * application shadow. Each later popup replaces it, so callers fetch it again after every step
     * that opens one.
     */
    private fun popup(): View = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /**
     * Parses the dumped table as a JSON array and returns the first object whose `key` field
     * equals `value` as a string. `first` throws when no row matches.
     */
    private fun row(table: String, key: String, value: String): JsonObject =
        JsonParser.parseString(app.server.dump(table)).asJsonArray.map { it.asJsonObject }.first { it[key].asString == value }

    /** Start time from the date pop, the ground 城东训练场 (place 2), then 预排课; answers the preview screen. */
    private fun preview(main: MainActivity, plan: Fragment): Fragment {
        // Pressing 预排课 before any start time is picked must only raise the toast checked on the
        // next line.
        plan.requireView().findViewById<View>(R.id.tvPreSchedule).performClick()
        assertEquals("请选择开训时间", ShadowToast.getTextOfLatestToast())
        plan.requireView().findViewById<View>(R.id.tvPracticeArea).performClick()
        app.idle()
        val ground = plan.childFragmentManager.findFragmentByTag("SelectGroundBottomDialog") as DialogFragment
        val grid = ground.requireView().findViewById<ViewGroup>(R.id.selectLayoutGround)
        // Waits until both ground entries are in the grid; index 1 is the second one, which the
        // next assertion checks is 城东训练场.
        app.idleUntil { grid.childCount == 2 }
        grid.getChildAt(1).performClick()
        ground.requireView().findViewById<View>(R.id.tvSure).performClick()
        app.idle()
        assertEquals("城东训练场", plan.requireView().findViewById<TextView>(R.id.tvPracticeArea).text.toString())
        plan.requireView().findViewById<View>(R.id.tvPracticeTime).performClick()
        app.idle()
        // Confirms the date pop with whatever date it shows by default.
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        plan.requireView().findViewById<View>(R.id.tvPreSchedule).performClick()
        val nav = app.navController(main)
        // Waits for navigation to the schedule screen, then for its calendar to have children,
        // before the tip text is read.
        app.idleUntil { nav.currentDestination!!.id == R.id.scheduleFragment }
        val schedule = app.current(main)
        app.idleUntil { schedule.requireView().findViewById<CalendarView>(R.id.calendarView).childCount > 0 }
        assertTrue(schedule.requireView().findViewById<TextView>(R.id.tvTip).text.startsWith("预计拿证时间"))
        return schedule
    }

    @Test
    fun h10_previewClassPlanThenSignUp() {
        app.signIn()
        val main = app.launchMain().get()
        val nav = app.navController(main)
        // as ClassIntroduction's tvSchedulePlan does (type "2", the class type's plan ids); that screen is not in the build yet
        nav.navigate(R.id.schedulePlanFragment, bundleOf("planId" to "11", "type" to "2", "licenseType" to "C1",
            "classTypeId" to "1", "lessonId" to "31", "ruleId" to "21", "studentName" to "", "studentId" to ""))
        app.idle()
        val plan = app.current(main)
        rows(plan, R.id.rvCycle)
        val schedule = preview(main, plan)
        // The request log is matched as plain text, so this checks that the preview call sent the
        // place picked in `preview`.
        assertTrue(app.server.requestLog().any { it.contains("preview/classTimetable") && it.contains("\"placeId\":\"2\"") })
        // The title bar's right view leads on to the info input screen, which the next assertion
        // checks.
        schedule.requireView().findViewById<com.hjq.bar.TitleBar>(R.id.layoutTitle).rightView.performClick()
        app.idle()
        assertEquals(R.id.fragment_info_input, nav.currentDestination!!.id)
    }

    @Test
    fun h11_schedulePendingStudentAndConfirm() {
        val main = open(5)
        val nav = app.navController(main)
        // The pending list is a child fragment of the current screen, picked out by its type.
        val stay = app.current(main).childFragmentManager.fragments.first { it is ScheduleStayManagementFragment }
        val list = rows(stay, R.id.recyclerView)
        val name = text(list, 0, R.id.tvStudentName)
        // Looks up the stored student by the real name shown in the first row; `first` takes the
        // earliest match if names repeat.
        val student = JsonParser.parseString(app.server.dump("students")).asJsonArray.map { it.asJsonObject }
            .first { it["realName"].asString == name }
        assertEquals("pending", student["schedule"].asString)
        click(list, 0, R.id.tvClassPlan)
        app.idle()
        assertEquals(R.id.schedulePlanFragment, nav.currentDestination!!.id)
        val plan = app.current(main)
        rows(plan, R.id.rvCycle)
        val schedule = preview(main, plan)
        // Closing the schedule screen returns to the pending list. After that the student must be
        // `scheduled` with a non-empty timetable, and the course must carry place 2, the ground
        // chosen in `preview`.
        schedule.requireView().findViewById<View>(R.id.tvClose).performClick()
        app.idleUntil { nav.currentDestination!!.id == R.id.scheduleStayManagementFragment }
        val after = row("students", "studentId", student["studentId"].asString)
        assertEquals("scheduled", after["schedule"].asString)
        assertTrue(after["timetable"].asJsonArray.size() > 0)
        assertEquals(2, row("courses", "studentId", student["studentId"].asString)["placeId"].asInt)
    }

    @Test
    fun h15_vehicleCoachesRemoved() {
        val main = open(6)
        val list = rows(app.current(main), R.id.recyclerView)
        assertEquals("浙A1001学", text(list, 0, R.id.tvCarNum))
        assertEquals("张教练、周教练", text(list, 0, R.id.tvCoachContent))
        click(list, 0, R.id.tvCoachManage)
        app.idle()
        assertEquals(R.id.coachManageFragment, app.navController(main).currentDestination!!.id)
        // Waits for at least two coach rows so that removing the first leaves exactly one.
        val coaches = rows(app.current(main), R.id.rvCoach, 2)
        click(coaches, 0, R.id.tvRemove)
        app.idleUntil { coaches.adapter!!.itemCount == 1 }
        // `coachIds` is compared in its JSON text form, so only coach 205 may remain, as a
        // one-element array.
        assertEquals("[205]", row("cars", "id", "1")["coachIds"].toString())
    }

    @Test
    fun h16_absentStudentsOfTheLicenceAndSubject() {
        val main = open(7)
        val list = rows(app.current(main), R.id.recyclerView)
        // Compared as sets, so the order of the rows does not matter.
        assertEquals(setOf("胡静", "郭涛"), (list.adapter as com.lanrenia.module_home.adapter.AbsentStudentAdapter).data.map { it.realName }.toSet())
    }

    @Test
    fun h17_bookExamForCheckedStudent() {
        val main = open(8)
        // `ViewPager2` keeps fragments for more than one page, and only the visible page's
        // fragment is resumed; the `examListview` check then picks the exam page itself.
        val page = app.current(main).childFragmentManager.fragments.first { it.isResumed && it.view != null && it.requireView().findViewById<View>(R.id.examListview) != null }
        val list = rows(page, R.id.examListview)
        // Confirming with no student checked must only raise a toast.
        page.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请选择学员", ShadowToast.getTextOfLatestToast())
        click(list, 0, R.id.checkBox)
        val name = text(list, 0, R.id.tvName)
        // the row shows the day of the enrolment time (yyyy-MM-dd HH:mm:ss)
        assertEquals("报名时间:" + row("students", "realName", name)["enrolTime"].asString.substring(0, 10), text(list, 0, R.id.tvTimeData))
        page.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        val confirm = popup()
        confirm.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请选择考试时间", ShadowToast.getTextOfLatestToast())
        // what the exam date dialog writes
        confirm.findViewById<TextView>(R.id.tvTime).text = LocalDate.now().plusDays(7).toString()
        confirm.findViewById<View>(R.id.tvSession).performClick()
        app.idle()
        popup().findViewById<View>(R.id.tvAm).performClick()
        app.idle()
        confirm.findViewById<View>(R.id.tvConfirm).performClick()
        val id = row("students", "realName", name)["studentId"].asString
        // Each call reads the `exams` table again and keeps that student's rows with `examStatus`
        // 0.
        val booked = { student: String -> JsonParser.parseString(app.server.dump("exams")).asJsonArray.map { it.asJsonObject }
            .filter { it["studentId"].asString == student && it["examStatus"].asInt == 0 } }
        app.idleUntil { booked(id).isNotEmpty() }
        assertEquals("subject1", booked(id)[0]["subject"].asString)
        assertEquals("上午", booked(id)[0]["examSession"].asString)

        // 科二 also books a sprint, on a day from today up to the day before the exam date picked
        app.view<androidx.viewpager2.widget.ViewPager2>(main, R.id.viewPagerMainExam).currentItem = 1
        app.idle()
        val page2 = app.current(main).childFragmentManager.fragments.first { it.isResumed && it.view?.findViewById<View>(R.id.examListview) != null }
        val list2 = rows(page2, R.id.examListview)
        click(list2, 0, R.id.checkBox)
        val id2 = row("students", "realName", text(list2, 0, R.id.tvName))["studentId"].asString
        page2.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        // The `!==` identity check waits for a new popup with a time field, not the first test's
        // confirm view.
        app.idleUntil { popup().let { it !== confirm && it.findViewById<View>(R.id.llTime) != null } } // after the place list
        val confirm2 = popup()
        confirm2.findViewById<View>(R.id.llTime).performClick()
        app.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Depth-first search of the view tree for the first `DatePicker`, or null if there is
        // none.
        fun picker(v: View): DatePicker? = v as? DatePicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { picker(g.getChildAt(it)) } }
        val exam = LocalDate.now().plusDays(3)
        // `DatePicker` months start at zero, so a date in March is passed as month 2.
        picker(ShadowDialog.getLatestDialog().window!!.decorView)!!.updateDate(exam.year, exam.monthValue - 1, exam.dayOfMonth)
        app.confirmPicker()
        confirm2.findViewById<View>(R.id.tvSprintTime).performClick()
        // The sprint picker is confirmed without a change, so the sprint day stays today, as the
        // last assertion expects.
        app.confirmPicker()
        confirm2.findViewById<View>(R.id.tvSession).performClick()
        app.idle()
        popup().findViewById<View>(R.id.tvAm).performClick()
        app.idle()
        confirm2.findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { booked(id2).isNotEmpty() }
        assertEquals(exam.toString(), booked(id2)[0]["examDate"].asString)
        assertEquals(LocalDate.now().toString(), booked(id2)[0]["sprintDate"].asString)
    }

    @Test
    fun h18_correctAnExamScore() {
        val main = open(9)
        val page = app.current(main).childFragmentManager.fragments.first { it.isResumed && it.view?.findViewById<View>(R.id.scoreRecyclerView) != null }
        val list = rows(page, R.id.scoreRecyclerView, 3)
        // Looks from position 1 onward for 林晓红's row; position 0 is not searched.
        val pos = (1 until list.adapter!!.itemCount).first { text(list, it, R.id.tvName) == "林晓红" }
        assertEquals("考试通过", text(list, pos, R.id.tvStatus)) // 92 in subject 1 (pass mark 90)
        click(list, pos, R.id.tvCModify)
        app.idle()
        // A non-numeric score must be rejected with the range toast and must leave the stored
        // score at 92, as the next assertion checks.
        popup().findViewById<EditText>(R.id.etScore).setText("abc")
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "成绩应为0-100的数字" }
        assertEquals("92", row("exams", "examId", "6009")["examScore"].asString)
        click(list, pos, R.id.tvCModify)
        app.idle()
        popup().findViewById<EditText>(R.id.etScore).setText("85")
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { row("exams", "examId", "6009")["examScore"].asString == "85" }
        // The list is fetched again before reading the row. At 85, below the pass mark, the status
        // must change to not passed.
        app.idleUntil { text(rows(page, R.id.scoreRecyclerView, 3), pos, R.id.tvStatus) == "考试未通过" }
    }

    /** The schedule-management page fragment of class [T], its tab selected. */
    private inline fun <reified T : Fragment> tab(main: MainActivity, index: Int): T {
        // With `smoothScroll` false the pager jumps straight to `index`. The first child fragment
        // of type `T` is returned.
        app.current(main).requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
        app.idle()
        return app.current(main).childFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun h12_studentTimetablesFilteredThenOneStudentsSchedule() {
        val main = open(5)
        val page = tab<com.lanrenia.module_home.fragment.StudentTimetableFragment>(main, 1)
        var list = rows(page, R.id.recyclerView)
        // DropDownMenu: third tab (subject), then 科三
        val menu = page.requireView().findViewById<com.torridex.widget.library.widget.dropdownmenu.DropDownMenu>(R.id.dropMenuLayout)
        (menu.getChildAt(0) as android.view.ViewGroup).getChildAt(4).performClick()
        app.idle()
        // Walks the menu breadth-first, one level of views at a time, ending at the first empty
        // level. It takes the first `RecyclerView` whose `DropListAdapter` data contains 科三.
        val subjects = generateSequence(listOf<View>(menu)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first { (it.adapter as? com.lanrenia.baselibrary.base.adapter.DropListAdapter)?.data?.contains("科三") == true }
        app.idleUntil { subjects.findViewHolderForAdapterPosition(1) != null }
        subjects.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.textView).performClick()
        // The filter counts as applied only when the latest request is the paged course query for
        // subject3.
        app.idleUntil { app.server.requestLog().last().let { it.contains("listStudentCoursesPage") && it.contains("subject3") } }
        // laid out tall enough to hold every row
        val shown = { list.measure(0, 0); list.layout(0, 0, 1080, 20000); (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvStudentName)?.text?.toString() } }
        app.idleUntil { shown().containsAll(listOf("吴磊", "何敏")) }
        val names = shown()
        // The names are the failure message, so a failed check shows what was listed.
        assertTrue(names.toString(), !names.contains("陈小明"))
        val nav = app.navController(main)
        // 何敏 has no lessons in the coming days: the schedule opens with none
        list.findViewHolderForAdapterPosition(names.indexOf("何敏"))!!.itemView.performClick()
        app.idle()
        val none = app.current(main).requireView()
        app.idleUntil { none.findViewById<TextView>(R.id.tvStudentName).text.toString() == "何敏 已学" }
        assertTrue((none.findViewById<RecyclerView>(R.id.rvTimes).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty())
        nav.navigateUp()
        app.idle()
        // The page's views may be rebuilt after `navigateUp`, so the tab and list are looked up
        // again and reassigned for `shown`.
        list = rows(tab<com.lanrenia.module_home.fragment.StudentTimetableFragment>(main, 1), R.id.recyclerView)
        app.idleUntil { shown().contains("吴磊") }
        list.findViewHolderForAdapterPosition(shown().indexOf("吴磊"))!!.itemView.performClick()
        app.idle()
        assertEquals(R.id.fragment_student_timetable_detail, nav.currentDestination!!.id)
        val detail = app.current(main).requireView()
        app.idleUntil { detail.findViewById<TextView>(R.id.tvStudentName).text.toString() == "吴磊 已学" }
        // H13: 修改意向 opens the intention screen
        app.idleUntil { detail.findViewById<TextView>(R.id.tvWantWeek).text.isNotEmpty() }
        detail.findViewById<View>(R.id.tvEdit).performClick()
        app.idle()
        assertEquals(R.id.fragment_modify_intention, nav.currentDestination!!.id)
    }

    /** Schedule management, tab 3 (课表反馈): [name]'s timetable feedback [id] opened. */
    private fun feedback(main: MainActivity, name: String, id: Int): View {
        val page = tab<com.lanrenia.module_home.fragment.StudentTimetableFeedBackFragment>(main, 2)
        // Waits for at least two feedback rows before searching them by name.
        val list = rows(page, R.id.recyclerView, 2)
        val pos = (0 until list.adapter!!.itemCount).first { text(list, it, R.id.tvRealName) == name }
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        app.idle()
        assertEquals(R.id.fragment_timetable_confirm, app.navController(main).currentDestination!!.id)
        val detail = app.current(main).requireView()
        // Waits for both the detail request carrying this `id` and the type field being filled in,
        // so the buttons act on loaded data.
        app.idleUntil { app.server.requestLog().any { it.contains("queryCourseFeedbackDetailById/$id") } && detail.findViewById<TextView>(R.id.tv_type).text.isNotEmpty() }
        return detail
    }

    @Test
    fun h14_lapsedTimetableAddedToNextScheduling() {
        val main = open(5)
        feedback(main, "黄大伟", 4002).findViewById<View>(R.id.btnConfirm).performClick()
        app.idle()
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming a lapsed timetable sets the feedback to status 3 and puts student 1003 back
        // to `pending`.
        app.idleUntil { row("feedbacks", "feedbackId", "4002")["feedbackStatus"].asInt == 3 }
        assertEquals("pending", row("students", "studentId", "1003")["schedule"].asString)
    }

    @Test
    fun h14_makeUpLessonBooked() {
        val main = open(5)
        feedback(main, "林晓红", 4001).findViewById<View>(R.id.btn_change).performClick()
        app.idle()
        assertEquals(R.id.fragment_timetab_supplement, app.navController(main).currentDestination!!.id)
        val supplement = app.current(main)
        supplement.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请选择课时", ShadowToast.getTextOfLatestToast())
        // the first day row, then its first lesson
        rows(supplement, R.id.recyclerView, 2).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle()
        supplement.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        app.idle()
        // Of all dialogs shown so far, the last `DataListDialog` is the one opened by this
        // confirm.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.lanrenia.baselibrary.base.widget.dialog.DataListDialog }
            .findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // Booking marks course stock `cs-1` with status 1 and counts one added lesson on feedback
        // 4001.
        app.idleUntil { row("courseStocks", "courseStockId", "cs-1")["courseStatus"].asInt == 1 }
        assertEquals(1, row("feedbacks", "feedbackId", "4001")["addedNum"].asInt)
    }
}
