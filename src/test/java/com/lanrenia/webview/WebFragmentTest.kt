/*
 * Checks that the web fragment, opened through the router, shows the given title and loads the
 * given URL. openWeb signs in, launches MainActivity, navigates by route name with the "webUrl"
 * and "titleStr" bundle keys, idles, and returns the WebView. No real page loads under
 * Robolectric, so each test calls the WebView's client callbacks itself through its shadow.
 */
package com.lanrenia.webview

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.obrario.router.core.template.Router
import com.torridex.xjy.AppDriver
import com.torridex.xjy.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** W1: an agreement page read in-app through the router path fragment_web. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    private val app = AppDriver()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = app.stop()

    /**
     * Every test must call this before any assertion that reads main, because main is lateinit and
     * is set only here.
     */
    private fun openWeb(url: String, title: String): WebView {
        app.signIn()
        main = app.launchMain().get()
        Router.getInstance().build("fragment_web").with(bundleOf("webUrl" to url, "titleStr" to title))
            .navigation(app.navController(main))
        app.idle()
        return main.findViewById(R.id.h5WebView)
    }

    @Test
    fun readsAgreementPageWithItsTitle() {
        val url = app.server.url() + "/h5/agreement/2"
        val web = openWeb(url, "隐私政策")
        assertEquals("隐私政策", main.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // the page the stand-in serves, followed through the clients' callbacks
        assertTrue(URL(url).readText().contains("我们仅在提供服务所必需的范围内收集"))
        // The callbacks run in the order a real load would: page started, progress 100, then page
        // finished. The progress bar is expected to be INVISIBLE only after all three.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(R.id.fragment_web, app.navController(main).currentDestination!!.id)

        // a page ending on about:blank leaves the screen
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        // The idle lets the navigation that follows the about:blank finish run before the
        // destination is read.
        app.idle()
        assertTrue(app.navController(main).currentDestination!!.id != R.id.fragment_web)
    }

    @Test
    fun emptyUrlFallsBackToPortal() {
        val web = openWeb("", "")
        assertEquals("", main.findViewById<TextView>(R.id.tvTitle).text.toString())
        // An empty URL makes the fragment load this fixed address instead. The title is not given
        // a fallback and stays empty.
        assertEquals("http://www.portal.example", shadowOf(web).lastLoadedUrl)
    }
}
