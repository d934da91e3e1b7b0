package com.lanrenia.module_studenttoday

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanrenia.module_studenttoday.fragment.StudentFragment
import com.lanrenia.module_studenttoday.fragment.StudentTodaySearchFragment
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

/** S1-S8: the students tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentTodayTest {

    private val app = AppDriver()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = app.stop()

    private fun openTab() {
        app.signIn()
        main = app.launchMain().get()
        main.findViewById<BottomNavigationView>(com.torridex.xjy.R.id.navView).selectedItemId = R.id.navi_student_today
        app.idle()
    }

    private fun <T : View> v(id: Int): T = app.current(main).requireView().findViewById(id)

    private fun list(id: Int = R.id.rvStudentList): RecyclerView =
        v<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 20000) }

    private fun row(i: Int, id: Int = R.id.rvStudentList): View = list(id).findViewHolderForAdapterPosition(i)!!.itemView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun click(view: View, id: Int) { view.findViewById<View>(id).performClick(); app.idle() }

    /** Taps 确定/是 on the popup dialog shown last. */
    private fun confirm() {
        shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
    }

    private fun course(id: Int): JsonObject = JsonParser.parseString(app.server.dump("courses")).asJsonArray
        .map { it.asJsonObject }.first { it["courseRecordId"].asInt == id }

    @Test
    fun s1TodayAndTomorrowCallAddHoursFinishEarly() {
        openTab()
        assertTrue(app.current(main) is StudentFragment)
        app.idleUntil { list().adapter!!.itemCount == 4 }
        assertEquals("陈小明", text(row(0), R.id.tvStudentName))
        assertTrue(text(v(R.id.tvStudentNum), R.id.tvStudentNum).contains("4"))

        click(row(0), R.id.ivCall)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.data.toString())

        // add 3 class hours: confirm, then pick "3"
        click(row(0), R.id.tvAddClass)
        confirm()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        ((picker.findViewById<View>(android.R.id.custom) as ViewGroup).getChildAt(0) as ViewGroup)
            .getChildAt(0).let { (it as? NumberPicker) ?: ((it as ViewGroup).getChildAt(0) as NumberPicker) }.value = 2
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idleUntil { course(3001)["courseCount"].asInt == 5 }

        // finish the current project early: two confirmations
        click(row(0), R.id.tvEarlyFinish)
        confirm()
        confirm()
        app.idleUntil { course(3001)["currentProjectId"].isJsonNull }
        app.idleUntil { row(0).findViewById<View>(R.id.tvEarlyFinish).visibility == View.INVISIBLE }

        v<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idleUntil { list().adapter!!.itemCount == 2 }
        assertEquals("周婷", text(row(0), R.id.tvStudentName))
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
        app.idleUntil { list().adapter!!.itemCount == 1 && text(row(0), R.id.tvStudentName) == "林晓红" }
        click(row(0), R.id.tvStudentStatus)
        confirm()
        app.idleUntil { course(3002)["trainStatus"].asInt == 2 }
        app.idleUntil { text(row(0), R.id.tvState) == "已完成" }
    }
}
