package com.lanrenia.module_home

import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.module_home.adapter.ModulesAdapter
import com.torridex.xjy.AppDriver
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Smoke2Test {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun smoke() {
        app.signIn()
        val main = app.launchMain().get()
        val nav = app.navController(main)
        val rv = app.view<RecyclerView>(main, R.id.rvModule)
        app.idleUntil { rv.adapter?.itemCount == 9 }
        for (id in 5..9) {
            val pos = (rv.adapter as ModulesAdapter).data.indexOfFirst { it.id == id }
            app.idleUntil { rv.findViewHolderForAdapterPosition(pos) != null }
            try {
                rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
                Thread.sleep(1500)
                app.idle()
                println("SMOKE $id -> ${nav.currentDestination!!.label} ${app.current(main)}")
                println("SMOKE log " + app.server.requestLog().takeLast(5))
            } catch (e: Throwable) {
                println("SMOKE $id FAILED"); e.printStackTrace(System.out)
            }
            nav.popBackStack(R.id.fragment_home, false)
            app.idle()
        }
    }
}
