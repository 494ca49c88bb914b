/*
 * Checks the visited-products screen against a CoreGraphqlServer. Two products are bookmarked
 * through the Apollo client, then MainActivity navigates to the screen for ev-1, and the rows
 * joined with "·" must show both. Clicking the view tagged prod-3 must remove that row and its
 * bookmark, which a bookmarkedOnly query to the server confirms. awaitTexts does the polling,
 * advancing the paused main looper in 50 ms steps for up to ten seconds.
 */
package com.dravono.apps.feature.myvisits.product

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.coreapi.SetProductBookmarkMutation
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The visited products of "my visits" (ProductFragment through its Hilt base and the graph), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VisitedProductsTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.close()

    @Test
    fun showsTheBookmarkedProductsAndDropsOneWhoseBookmarkIsRemoved() {
        runBlocking {
            val client = CoreApolloClient(server.url())
            // Bookmarked as prod-12 then prod-3, yet prod-3's row ("Packaging line P4") is
            // expected first, so the asserted order does not follow the order of these calls.
            client.mutate(SetProductBookmarkMutation("ev-1", "prod-12", true))
            client.mutate(SetProductBookmarkMutation("ev-1", "prod-3", true))
        }
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.visited_products, Bundle().apply { putString(ProductFragment.ARG_EVENT_ID, "ev-1") })
        val root = activity.window.decorView

        // Waits on the last expected row; the assertion then checks both rows and their order.
        var texts = awaitTexts(root) { "Label designer · Bluefin Software" in it }
        // The whole text list is the failure message, so a mismatch shows everything on screen.
        assertEquals(texts.toString(), listOf("Packaging line P4 · Keller GmbH", "Label designer · Bluefin Software"),
            texts.filter { "·" in it })

        // Row views carry the product id as their tag; the checks below show prod-3 is the
        // "Packaging line P4 · Keller GmbH" row.
        root.findViewWithTag<View>("prod-3").performClick()
        texts = awaitTexts(root) { "Packaging line P4 · Keller GmbH" !in it }
        assertEquals(texts.toString(), listOf("Label designer · Bluefin Software"), texts.filter { "·" in it })
        // Asks for up to 50 of the event's products, restricted to those still bookmarked.
        val stored = runBlocking {
            CoreApolloClient(server.url()).query(com.dravono.apps.android.coreapi.EventProductsQuery(eventId = "ev-1", count = 50,
                bookmarkedOnly = com.apollographql.apollo.api.Optional.present(true)))
        }
        // Only prod-12 may remain, so the click must have removed prod-3 on the server and not
        // only on screen.
        assertTrue(stored.products.nodes.map { it.id } == listOf("prod-12"))
    }

    /**
     * Advances the main looper clock by 50 ms, running tasks posted with delays up to that point.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Visible TextView texts depth-first; a non-visible parent hides its subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the last texts even on timeout, so the assertions that follow fail with what was
     * shown.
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
}
