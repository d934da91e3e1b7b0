/*
 * Launches the splash activity with native graphics mode and waits until the agreement dialog has
 * its protocol text. It saves that dialog, accepts it, and starts the MainActivity the splash
 * asked for. It then saves the main window and the next dialog shown. Each save draws a view tree
 * into a PNG and writes the texts of its visible views, depth first and in child order. The
 * AppDriver built per test points the app at its own stub server, and tearDown dismisses the app's
 * static dialog.
 */
package com.torridex.xjy

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=AppStart`): launches the launcher activity against
 * the backend stand-in and writes, under target/start/, a screenshot and the texts of each screen
 * it reaches: the agreement dialog, then (agreed) the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val app = AppDriver()
    /**
     * mkdirs leaves an existing folder alone, so repeated runs overwrite the same file names.
     */
    private val out = File("target/start").apply { mkdirs() }

    @After
    fun tearDown() = app.stop()

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The protocol text arrives from a request answered on another thread, so saving earlier
        // would capture an empty link.
        app.idleUntil { dialog.findViewById<TextView>(R.id.tvProtocol)!!.text.isNotEmpty() }
        save("1-agreement", dialog.window!!.decorView)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        // Under Robolectric the splash only records the intent it started, so the test builds
        // MainActivity from that intent itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // the version check answers with the stand-in's newer version: the update dialog
        app.idleUntil { ShadowDialog.getLatestDialog() !== dialog }
        save("2-main", main.window.decorView)
        // After the wait, the latest dialog is no longer the agreement dialog, whatever the main
        // window shows beneath it.
        save("3-update", ShadowDialog.getLatestDialog().window!!.decorView)
    }

    private fun save(name: String, root: View) {
        // A view that was never laid out has width or height 0, and createBitmap rejects 0, so
        // each size is raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(texts(root).joinToString("\n"))
        println("AppStart: ${File(out, "$name.png").absolutePath}\n" + texts(root).joinToString("\n"))
    }

    /**
     * A view that is not VISIBLE contributes nothing, and neither does its subtree, so the texts
     * of hidden screens are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
