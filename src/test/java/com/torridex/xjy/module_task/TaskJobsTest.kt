package com.torridex.xjy.module_task

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import com.torridex.xjy.module_task.fragment.PhysicalExaminationFrag
import com.torridex.xjy.module_task.fragment.TaskHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Tasks tab jobs T1-T5, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** While the home tab (another module) is not in this build, a blank page stands in for it. */
    private fun standInForMissingHome() {
        val home = "com.lanrenia.module_home.fragment.HomeFragment"
        if (runCatching { Class.forName(home) }.isSuccess) return
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(a: Activity, b: Bundle?) {
                (a as? FragmentActivity)?.supportFragmentManager?.fragmentFactory = object : FragmentFactory() {
                    override fun instantiate(cl: ClassLoader, name: String) = if (name == home) Fragment() else super.instantiate(cl, name)
                }
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }

    private fun openTasks(page: Int): Pair<MainActivity, TaskHomeFragment> {
        app.signIn()
        standInForMissingHome()
        val main = app.launchMain().get()
        main.findViewById<BottomNavigationView>(com.torridex.xjy.R.id.navView).selectedItemId = com.torridex.xjy.R.id.navi_task
        app.idle()
        val home = app.current(main) as TaskHomeFragment
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = page
        app.idle()
        return main to home
    }

    private fun rows(root: View): RecyclerView = root.findViewById(R.id.recyclerView)

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** The content of the popup shown last (confirm dialogs, score and reason entry). */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    private fun row(list: RecyclerView, pos: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun health(id: Int): JsonObject =
        JsonParser.parseString(app.server.dump("healthTasks")).asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }

    @Test
    fun t1ConfirmPhysicalExamination() {
        val (_, home) = openTasks(0)
        val page = home.childFragmentManager.fragments.first { it is PhysicalExaminationFrag }
        val list = rows(page.requireView())
        app.idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        val first = row(list, 0)
        assertTrue(texts(first).toString(), "郑爽" in texts(first))
        first.findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        assertEquals("郑爽已体检", popup().findViewById<TextView>(R.id.tvContent).text.toString())
        popup().findViewById<View>(R.id.tvConfirm).performClick()
        app.idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals("2", health(7001)["status"].asString)
        assertEquals(ShadowToast.getTextOfLatestToast(), "确认成功")
    }
}
