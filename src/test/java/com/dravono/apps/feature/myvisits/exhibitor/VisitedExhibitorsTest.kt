/*
 * Checks the visited-exhibitors screen end to end against a CoreGraphqlServer. A bookmark is set
 * through the Apollo client, the app's graph is pointed at the server with a session token, and
 * MainActivity navigates to the screen for event ev-1. The rendered texts are polled until
 * Brightwave shows, then compared with the bookmarked names the server reports. A click on
 * Brightwave's tagged view must then remove it both from the screen and from the server's
 * bookmarks. The server belongs to the test instance and is closed after each test.
 */
package com.dravono.apps.feature.myvisits.exhibitor

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.coreapi.EventExhibitorsQuery
import com.dravono.apps.android.coreapi.SetExhibitorBookmarkMutation
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The visited exhibitors of "my visits" (ExhibitorFragment through its Hilt base and the graph), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VisitedExhibitorsTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.close()

    @Test
    fun showsTheBookmarkedExhibitorsAndDropsOneWhoseBookmarkIsRemoved() {
        val client = CoreApolloClient(server.url())
        // Sets a bookmark on the server before any activity exists, so the screen's first load
        // already includes it.
        runBlocking { client.mutate(SetExhibitorBookmarkMutation("ev-1", "ex-3", true)) }
        // The graph must point at the server and hold a token before MainActivity is built,
        // because setup() runs the activity's creation at once.
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.visited_exhibitors, Bundle().apply { putString(ExhibitorFragment.ARG_EVENT_ID, "ev-1") })
        val root = activity.window.decorView

        var texts = awaitTexts(root) { "Brightwave" in it }
        // The expected names come from the server rather than a literal, so the test follows
        // whatever bookmarks the server holds; the assertion also checks their order on screen.
        val names = runBlocking { client.query(EventExhibitorsQuery("ev-1")) }.exhibitors.nodes.filter { it.isBookmarked }.map { it.name }
        assertEquals(names, texts.filter { it in names })

        // The row view is found by a tag equal to the exhibitor's id from the server; clicking it
        // is expected to remove that bookmark.
        root.findViewWithTag<View>(runBlocking { client.query(EventExhibitorsQuery("ev-1")) }.exhibitors.nodes.first { it.name == "Brightwave" }.id).performClick()
        texts = awaitTexts(root) { "Brightwave" !in it }
        assertEquals(names - "Brightwave", texts.filter { it in names })
        // Checks the server too, so a row that was only hidden on screen would fail here.
        assertEquals(names - "Brightwave",
            runBlocking { client.query(EventExhibitorsQuery("ev-1")) }.exhibitors.nodes.filter { it.isBookmarked }.map { it.name })
    }

    /**
     * Collects the text of every visible TextView depth-first; a non-visible parent hides its
     * whole subtree, so rows set to GONE drop out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for up to ten seconds: each round advances the paused main looper by 50 ms and rereads
     * the texts, and the sleep gives background network work real time. On timeout it returns the
     * last texts instead of throwing, so the assertions that follow report what was shown.
     */
    private fun awaitTexts(root: View, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = texts(root)
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }
}
