/*
 * Signs in, launches MainActivity and waits for the home grid to show 9 modules. It then taps
 * positions 0 to 2 in turn, checking that each opens its destination and that popping the back
 * stack returns to fragment_home.
 */
package com.lanrenia.module_home

import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H1: the module grid on the home tab. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun gridShowsTheAccountsModulesAndOpensThem() {
        app.signIn()
        val main = app.launchMain().get()
        val nav = app.navController(main)
        val rv = app.view<RecyclerView>(main, R.id.rvModule)
        app.idleUntil { rv.adapter?.itemCount == 9 }
        // a click is switched on the module id (1-3 here; 4-9 lead to screens of other files)
        for ((position, destination) in listOf(R.id.fragment_intent_collection, R.id.fragment_info_input, R.id.fileMangerFragment).withIndex()) {
            app.idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            app.idle()
            assertEquals(destination, nav.currentDestination!!.id)
            // Going back to home before the next pass means the next tap lands on the grid, not on
            // the opened screen.
            nav.popBackStack()
            app.idle()
            assertEquals(R.id.fragment_home, nav.currentDestination!!.id)
        }
    }
}
