/*
 * Runs the app under Robolectric against two local stub servers, points the app component at them,
 * and follows one deep link from MainActivity to the started map activity and its WebView. The
 * page's bookmark request is played by calling the WebView's JavaScript interface directly. Its
 * result is checked twice: by the javascript: URL loaded back into the WebView, and by reading the
 * exhibitor list from the repository. Each step the test waits on is not ready right after the
 * call that starts it, so await polls while pumping the main looper.
 */
package com.dravono.apps.maps.invisual

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import com.dravono.apps.stubs.WebMapServer
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An event whose maps provider is the web map: its map link opens the web map screen on the
 * exhibitor's place, and the page's bookmark message bookmarks the exhibitor on the server, then
 * confirms it to the page.
 */
@RunWith(RobolectricTestRunner::class)
class WebMapTest {

    /**
     * Port 0 lets each server take any free port; JUnit makes a new instance per test, so every
     * test gets fresh servers, which stop closes.
     */
    private val server = CoreGraphqlServer.start(0)
    private val webMap = WebMapServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        server.close()
        webMap.close()
    }

    @Test
    fun theMapLinkOpensTheWebMapWhoseBookmarkMessageBookmarksTheExhibitor() {
        // These are set before MainActivity is built, so they are in place ahead of anything the
        // activity creates from the component.
        app.component.coreApiUrl = server.url()
        app.component.webMapUrl = webMap.url()
        app.component.sessionManager.token = "session-1"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(Uri.parse("dravono://map/ev-2?target=exhibitor:ex-5"))
        // nextStartedActivity gives null until navigation has started an activity, and each call
        // removes the intent it returns from Robolectric's queue, so it is polled only once here.
        val intent = await { shadowOf(main).nextStartedActivity }
        assertEquals("com.dravono.apps.maps.invisual.InvisualMapActivity", intent.component!!.className)

        // The activity class is loaded by name from the intent, which needs the unchecked cast,
        // and it is built with that same intent so it gets whatever the intent carries.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val webView = await { findWebView(activity.window.decorView) }
        // The ex-5 from the link's target=exhibitor:ex-5 ends up in the loaded path
        // /places/by-vendor-id/ex-5.
        assertEquals(webMap.url() + "/places/by-vendor-id/ex-5", shadowOf(webView).lastLoadedUrl)

        // getJavascriptInterface returns the object registered under InvisualApp; its method is
        // found by reflection because its class is not referenced in this test.
        val bridge = shadowOf(webView).getJavascriptInterface("InvisualApp")
        bridge.javaClass.getMethod("pushEventsFromMap", String::class.java)
            .invoke(bridge, """[{"action":"bookmark","subject":"exhibitor","vendorId":"ex-5"}]""")
        // Waits until the last loaded URL starts with javascript:, skipping past the page URL
        // checked above.
        val confirmation = await { shadowOf(webView).lastLoadedUrl.takeIf { it.startsWith("javascript:") } }

        assertEquals("""javascript:pushEventsFromNativeApp([{"action":"bookmark","subject":"exhibitor","vendorId":"ex-5"}])""", confirmation)
        // first() blocks the test thread for the flow's first emission; isBookmarked being true
        // there shows the bookmark reached the repository, not only the page.
        val exhibitors = runBlocking { app.component.exhibitorListRepository.getEventExhibitors("ev-2", null).first() }
        assertTrue(exhibitors.first { it.id == "ex-5" }.isBookmarked)
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null, which
     * keeps await polling.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Calls get until it returns non-null, advancing the main looper's clock by 50 ms and sleeping
     * 20 ms of real time between tries so background work can also finish. Each round costs at
     * least 20 ms, so there are at most about 500 tries before "timed out" after 10 s of
     * wall-clock time.
     */
    private fun <T : Any> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }
}
