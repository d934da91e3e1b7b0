/*
 * Opens filing 8003 from the first page of the pending tab and uploads a one-inch photo for it.
 * The pick is answered with a 400×500 JPEG in a temp file. The test then waits until the server's
 * filing holds an http photo URL under materials and checks that an upload request was logged.
 * Finally it checks that the details screen swaps its empty placeholder for the re-upload button.
 */
package com.lanrenia.module_home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.module_home.fragment.StudentFileFragment
import com.torridex.xjy.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** H8: a filing's details; uploading its one-inch photo (picked, compressed, uploaded, saved). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudentFileDetailsTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun openPendingFilingAndUploadPhoto() {
        val main = app.openModule(2)
        val host = app.current(main)
        app.idleUntil { host.childFragmentManager.fragments.filterIsInstance<StudentFileFragment>().size == 3 }
        val rv = host.childFragmentManager.fragments.filterIsInstance<StudentFileFragment>()
            .first { it.requireArguments().getInt("type") == 0 }.requireView().findViewById<RecyclerView>(R.id.rvStudentFile)
        app.idleUntil { rv.adapter?.itemCount == 10 } // the first page
        app.clickRow(rv, 0) // filing 8003 of student 1013
        assertEquals(R.id.studentFileDetailFragment, app.navController(main).currentDestination!!.id)
        // The phone text appears once the details have loaded, so the visibility checks run on
        // loaded data.
        app.idleUntil { app.view<TextView>(main, R.id.tvPhone).text.isNotEmpty() }
        assertEquals(View.VISIBLE, app.view<View>(main, R.id.ivllOneInchPhoto).visibility) // nothing uploaded yet

        app.view<View>(main, R.id.llOneInchPhoto).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        // The diagonal line gives the otherwise black image some content.
        val image = BufferedImage(400, 500, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 400) setRGB(x, x, 0x3366cc) }
        val file = File.createTempFile("photo", ".jpg").also { ImageIO.write(image, "jpg", it) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // [^{]* allows no nested object between id 8003 and materials, which ties the photo URL to
        // that filing.
        app.idleUntil { Regex("\"id\":8003,[^{]*\"materials\":\\{\"photo\":\"http[^\"]+\"").containsMatchIn(app.server.dump("filings")) }
        assertTrue(app.server.requestLog().any { it.contains("MediaComchinfo") })
        assertEquals(View.VISIBLE, app.view<View>(main, R.id.tvReUploadPhoto).visibility)
        assertEquals(View.GONE, app.view<View>(main, R.id.ivllOneInchPhoto).visibility)
    }
}
