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
import org.robolectric.shadows.ShadowToast

/** H5 enter a student's information, H6 its records. */
@RunWith(RobolectricTestRunner::class)
class InfoInputTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own driver, and tearDown stops
     * it before the next one.
     */
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun enterStudentThenSeeItInTheRecords() {
        val main = app.openModule(1)
        val nav = app.navController(main)
        assertEquals(R.id.fragment_info_input, nav.currentDestination!!.id)
        // a tap on the licence type before its list has loaded only asks for it again
        app.idleUntil { (app.current(main) as com.lanrenia.module_home.fragment.InfoInputFragment).syndromeTypeList.isNotEmpty() }
        fun text(id: Int, value: String) = app.view<EditText>(main, id).setText(value)
        text(R.id.edtName, "吴同学")
        // Seven digits: short enough that saving is refused below.
        text(R.id.edtPhone, "1370000")
        text(R.id.edtAddress, "杭州市西湖区")
        text(R.id.etIdNumber, "330106200001011234")
        val confirm = app.view<TextView>(main, R.id.tvConfirm)
        // the class type needs a licence type first
        app.view<TextView>(main, R.id.tvClassType).performClick()
        assertEquals("请先选择证型", ShadowToast.getTextOfLatestToast())
        // Order matters: the class type list depends on the licence type picked before it, as the
        // toast above shows.
        for (picker in listOf(R.id.tvCardType, R.id.tvClassType, R.id.tvIdCardType)) {
            app.view<TextView>(main, picker).performClick()
            app.confirmPicker()
        }
        assertEquals("C1普通班", app.view<TextView>(main, R.id.tvClassType).text.toString())
        assertTrue(confirm.isEnabled) // the last pick completes the form

        // the stand-in refuses a short phone number; the form stays
        confirm.performClick()
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }
        // After the refusal nothing is stored under the name.
        assertFalse(app.server.dump("students").contains("吴同学"))

        text(R.id.edtPhone, "13700000019")
        confirm.performClick()
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_home }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // Matched against the raw JSON text, so the field name and quoting must match the stored
        // form exactly.
        assertTrue(app.server.dump("students").contains("\"phoneNum\":\"13700000019\""))

        // H6: the records list opens from the form, newest first
        app.view<RecyclerView>(main, R.id.rvModule).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle()
        app.view<TextView>(main, R.id.tvInputRecord).performClick()
        app.idle()
        val rv = app.view<RecyclerView>(main, R.id.rvCustomerInfo)
        app.idleUntil { rv.adapter?.itemCount == 3 }
        // The count can be right before any holder is laid out, so wait for row 0 separately.
        app.idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals("吴同学", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvCustomerName).text.toString())
    }
}
