/*
 * Opens the venue map in MainActivity by sending the nav controller a map deep link for ev-1, with
 * a title and an exhibitor target, against a CoreGraphqlServer. awaitTexts advances the main
 * looper 50 ms at a time and collects every visible, non-editable text in the window until a
 * predicate holds. clickText finds a text and clicks its parent view. The second test closes the
 * server before the screen loads, to force the error state. It then starts a new server on the
 * same port, so the retry reaches the URL already set in the component.
 */
package com.dravono.apps.maps

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The venue map through the main graph's map link, the app's graph and the stand-in server: the
 * booth of the link is selected with its exhibitor's details, a search lists the matching places,
 * and a search without a match shows the empty line.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun theBoothOfTheLinkIsSelectedAndTheSearchListsMatchingPlaces() {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The title parameter is the "Hall plan" text checked below, its space encoded as %20.
        navHost.navController.navigate(Uri.parse("dravono://map/ev-1?title=Hall%20plan&target=exhibitor:ex-1"))
        val root = activity.window.decorView

        var texts = awaitTexts(root) { "Aerolux" in it }
        assertTrue(texts.toString(), "Hall plan" in texts && "Aerolux" in texts && "Hall A" in texts)

        // Setting the text is the only input; no submit action is sent.
        root.findViewById<EditText>(R.id.searchInput).setText("booth b")
        texts = awaitTexts(root) { "Booth B03 - Corvan Tools" in it }
        assertTrue(texts.toString(), "Booth B03 - Corvan Tools" in texts)
        assertFalse(texts.toString(), "Booth A14 - Brightwave" in texts)

        clickText(root, "Booth B03 - Corvan Tools")
        texts = awaitTexts(root) { "Corvan Tools" in it }
        // The filter keeps both texts in tree order, so the assertion also checks that the name
        // comes before the hall.
        assertEquals(listOf("Corvan Tools", "Hall B"), texts.filter { it == "Corvan Tools" || it == "Hall B" })

        root.findViewById<EditText>(R.id.searchInput).setText("planetarium")
        texts = awaitTexts(root) { "No places found" in it }
        assertTrue(texts.toString(), "No places found" in texts)
    }

    @Test
    fun aRetryAfterAFailedFirstLoadStillSelectsTheBoothOfTheLink() {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        // The port is read before closing, so a later server can listen where the component's URL
        // points.
        val port = server.port()
        server.close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(Uri.parse("dravono://map/ev-1?title=Hall%20plan&target=exhibitor:ex-1"))
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), "Retry" in awaitTexts(root) { "Retry" in it })

        CoreGraphqlServer.start(port).use {
            root.findViewById<View>(R.id.retryButton).performClick()
            val texts = awaitTexts(root) { "Aerolux" in it }
            assertTrue(texts.toString(), "Aerolux" in texts && "Hall A" in texts)
        }
    }

    /**
     * idleFor advances the looper clock by 50 ms, running tasks scheduled within that time, not
     * only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun texts(view: View): List<String> = when {
        // An invisible or gone view is dropped with its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // EditTexts are excluded so the typed query is not mistaken for a result line.
        view is TextView && view !is EditText -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the last texts collected even on timeout, so the caller's assertion reports what was
     * on screen.
     */
    private fun awaitTexts(root: View, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            idle()
            texts = texts(root)
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    private fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        (find(root)!!.parent as View).performClick()
        idle()
    }
}
