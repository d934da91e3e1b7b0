/*
 * Tests the order write-off that starts from the home scan icon. scanFromAlbum starts
 * ScanFullScreenActivity by hand from the intent that MainActivity launched and taps the album
 * button. It answers the picker with a PNG QR image drawn with ZXing and relays the scan result
 * back to MainActivity. A valid order opens the verify screen and is written off only once; a
 * foreign QR is refused.
 */
package com.lanrenia.module_home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lanrenia.qrcodelib.src.ScanFullScreenActivity
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** H2: scan an order QR from the album and write the order off. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanWriteOffTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /** Home ivScan, then the scan page's album button, picking a QR image holding [content]. */
    private fun scanFromAlbum(main: MainActivity, content: String) {
        app.view<ImageView>(main, R.id.ivScan).performClick()
        // Robolectric records the launch without starting it, so its intent is kept both to build
        // the scan activity and to deliver the result.
        val open = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val scan = Robolectric.buildActivity(ScanFullScreenActivity::class.java, open).setup().get()
        scan.findViewById<TextView>(com.android.NBZxing.R.id.vRightTextView).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult.intent
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // In the BitMatrix, true marks a dark module; these become black pixels on white, so the
        // image decodes as an ordinary QR.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }
        // Answers the album request with the PNG's file URI, as a picker would.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The result code and intent of the scan activity are read only after it is finishing.
        app.idleUntil { scan.isFinishing }
        // Uses the original request intent so the result matches MainActivity's pending request.
        shadowOf(main).receiveResult(open, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        app.idle()
    }

    @Test
    fun scannedOrderIsShownAndWrittenOff() {
        app.signIn()
        val main = app.launchMain().get()
        val nav = app.navController(main)
        scanFromAlbum(main, "yxhlt://order?scene=1&orderCode=DD202106010001")
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_veritify2 }
        assertEquals("DD202106010001", app.view<TextView>(main, R.id.tvOrderNumber).text.toString())
        assertEquals("钱多多", app.view<TextView>(main, R.id.tvStudentName).text.toString())

        app.view<TextView>(main, R.id.tvSure).performClick()
        app.idleUntil { nav.currentDestination!!.id == R.id.fragment_home }
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.dump("orders").contains("\"orderCode\":\"DD202106010001\""))
        // [^}]* keeps the match inside one record, so writeOff 1 must belong to order 9001.
        assertTrue(Regex("\"orderId\":9001[^}]*\"writeOff\":1").containsMatchIn(app.server.dump("orders")))

        // the same order again: the stand-in refuses it and home stays put
        scanFromAlbum(main, "yxhlt://order?scene=1&orderCode=DD202106010001")
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "该订单已核销" }
        assertEquals(R.id.fragment_home, nav.currentDestination!!.id)
    }

    @Test
    fun foreignQrIsRefused() {
        app.signIn()
        val main = app.launchMain().get()
        scanFromAlbum(main, "https://example.com/?scene=1&orderCode=DD202106010002")
        assertEquals("请选择正确的二维码", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_home, app.navController(main).currentDestination!!.id)
        // The QR is refused before any request goes out: the request log holds no scanQRCode call.
        assertTrue(app.server.requestLog().none { it.contains("scanQRCode") })
    }
}
