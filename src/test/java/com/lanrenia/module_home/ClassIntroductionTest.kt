/*
 * Opens the class-introduction screen at home grid position 3 and checks that it lists the three
 * C1 class types. It then picks the second licence in the title bar's bottom dialog and expects
 * one C2 class, with the new licence shown in the title bar.
 */
package com.lanrenia.module_home

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.lanrenia.module_home.adapter.ClassIntroductionAdapter
import com.torridex.widget.library.widget.SelectGridLayout
import com.torridex.xjy.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H9: class types by licence (ClassIntroductionFragment calls home2's SchedulePlanFragment: runs once both are in the build). */
@RunWith(RobolectricTestRunner::class)
class ClassIntroductionTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun classTypesFollowTheChosenLicence() {
        val main = app.openModule(3)
        assertEquals(R.id.classIntroductionFrag, app.navController(main).currentDestination!!.id)
        val rv = app.view<RecyclerView>(main, R.id.recyclerView)
        // Reads the adapter data at call time, so the same helper checks both the C1 list and the
        // C2 list.
        fun names() = (rv.adapter as ClassIntroductionAdapter).data.map { it.classTypeName }
        app.idleUntil { rv.adapter?.itemCount == 3 } // C1 first
        assertEquals(setOf("C1普通班", "C1周末班", "C1快速班"), names().toSet())

        val bar = app.view<TitleBar>(main, R.id.titleBar)
        bar.rightView.performClick()
        app.idle()
        // The dialog is found by tag among the current fragment's children, not in the activity's
        // manager.
        val dialog = app.current(main).childFragmentManager.findFragmentByTag("SelectLicenseBottomDialog") as DialogFragment
        val grid = dialog.requireView().findViewById<SelectGridLayout>(R.id.selectLayoutLicenseType)
        app.idleUntil { grid.childCount == 2 }
        // Child 1 of the two-entry grid is the licence that yields C2; the choice applies only
        // after tvSure.
        grid.getChildAt(1).performClick()
        dialog.requireView().findViewById<TextView>(R.id.tvSure).performClick()
        app.idleUntil { rv.adapter?.itemCount == 1 }
        assertEquals(listOf("C2自动挡班"), names())
        assertEquals("C2", bar.rightView.text.toString())
    }
}
