/*
 * Drives the product catalogue under Robolectric. start() gives the app's component the server's
 * url and an optional session token, builds MainActivity, and navigates its nav host to
 * products_list with the event id under ProductsListFragment.ARG_EVENT_ID. Tests read the screen
 * through texts, which gathers visible TextViews but leaves out EditTexts, and wait with
 * awaitTexts, which idles the main looper in rounds. scrollUntil drives paging by scrolling to the
 * end in each round; clickText and findViewWithTag drive taps, and fragment() reaches the view
 * model to compare the screen with its state. A null session or an unknown event id produces the
 * login-required and error cases.
 */
package com.dravono.apps.feature.items.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import auth.LoginRequiredException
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
 * The product catalogue, a destination of the main screen's graph, through the app's graph and the
 * stand-in server: paging, a category filter, a search, a bookmark, and the login-required answer.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsListTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, closed in
     * stop().
     */
    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun pagesFiltersSearchesAndBookmarksTheEventsProducts() {
        val activity = start(session = "session-1")
        val root = activity.window.decorView

        // Waits for the first product and the "Recommended" text together, so both are on screen
        // before the checks below.
        var texts = awaitTexts(root) { "Laser cutter LX-200 · Northwind Machines" in it && "Recommended" in it }
        assertTrue(texts.toString(), "Software" in texts) // a category
        // The second page's product is not listed before the list is scrolled.
        assertFalse(texts.toString(), "Energy audit · Keller GmbH" in texts)

        // the 22nd product comes with the second page, when the list is scrolled to its end
        texts = scrollUntil(root) { "Energy audit · Keller GmbH" in it }
        assertTrue(texts.toString(), "Energy audit · Keller GmbH" in texts)

        // Back at the top, so the category text is laid out again and can be clicked.
        root.findViewById<RecyclerView>(R.id.products_recycler).scrollToPosition(0)
        awaitTexts(root) { "Software" in it }
        clickText(root, "Software")
        // Waiting on the absence as well as the presence makes sure the filtered list has replaced
        // the unfiltered one rather than merely grown.
        texts = awaitTexts(root) { "Fleet planner · Bluefin Software" in it && "Laser cutter LX-200 · Northwind Machines" !in it }
        assertFalse(texts.toString(), "Laser cutter LX-200 · Northwind Machines" in texts)

        // Setting the field's text runs the search; the typed query stays out of the collected
        // texts because EditTexts are skipped.
        root.findViewById<EditText>(R.id.products_search).setText("label")
        // The same presence-and-absence wait: the earlier filtered product must drop out for the
        // search to count as applied.
        texts = awaitTexts(root) { "Label designer · Bluefin Software" in it && "Fleet planner · Bluefin Software" !in it }
        assertTrue(texts.toString(), "Label designer · Bluefin Software" in texts)
        assertFalse(texts.toString(), "Fleet planner · Bluefin Software" in texts)

        // The view tagged "prod-12" is tapped to bookmark that product.
        root.findViewWithTag<TextView>("prod-12").performClick()
        awaitTexts(root) { "Bookmarked ✓" in it }

        // a new catalogue screen reads the bookmark back from the server
        val again = start(session = "session-1").window.decorView
        awaitTexts(again) { "Laser cutter LX-200 · Northwind Machines" in it }
        // The search is set again on the new screen so that the bookmarked product is listed with
        // its marker.
        again.findViewById<EditText>(R.id.products_search).setText("label")
        texts = awaitTexts(again) { "Bookmarked ✓" in it }
        assertTrue(texts.toString(), "Label designer · Bluefin Software" in texts && "Bookmarked ✓" in texts)
    }

    @Test
    fun theBannerShowsItsImageAndATapOpensItsLink() {
        val activity = start(session = "session-1")
        val banner = activity.findViewById<View>(R.id.products_banner)
        // The predicate ignores the texts; awaitTexts only serves as the polling loop here, until
        // the banner is shown.
        awaitTexts(activity.window.decorView) { banner.isShown }
        // The banner held in the view model's state is the expected one; the !! fails if the state
        // has none.
        val shown = fragment(activity).viewModel.currentState().banner!!

        assertTrue(banner is ImageView)
        // The request Glide stores on the view under its view-target tag must name the banner's
        // imageUrl as its model in its string form.
        val request = banner.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        assertTrue(request, "[model=${shown.imageUrl}," in request)
        banner.performClick()
        idle()
        // The tap starts an activity whose data is the banner's url, which Robolectric records
        // instead of launching it.
        assertEquals(shown.url, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun bookmarkedProductsNeedALogin() {
        // A null token means no session, so the bookmarked filter cannot load.
        val activity = start(session = null)
        val root = activity.window.decorView
        awaitTexts(root) { "Laser cutter LX-200 · Northwind Machines" in it }

        root.findViewById<View>(R.id.products_bookmarked).performClick()
        val texts = awaitTexts(root) { "Log in to see your bookmarked products." in it }

        assertTrue(texts.toString(), "Log in to see your bookmarked products." in texts)
        // Besides the message on screen, the view model reports the failure as a
        // LoginRequiredException.
        assertTrue(fragment(activity).viewModel.errors.value is LoginRequiredException)
    }

    @Test
    fun aFailedLoadShowsTheServersError() {
        // The server does not know this event id; its error message is shown as given.
        val root = start(session = "session-1", eventId = "ev-unknown").window.decorView

        val texts = awaitTexts(root) { "Unknown event: ev-unknown" in it }

        assertTrue(texts.toString(), "Unknown event: ev-unknown" in texts)
    }

    /**
     * Every call writes the shared component, so a later call within a test replaces the earlier
     * token and url.
     */
    private fun start(session: String?, eventId: String = "ev-1"): MainActivity {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = session
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost(activity).navController.navigate(R.id.products_list, bundleOf(ProductsListFragment.ARG_EVENT_ID to eventId))
        idle()
        return activity
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun fragment(activity: MainActivity) =
        navHost(activity).childFragmentManager.primaryNavigationFragment as ProductsListFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * EditText extends TextView, so without the second check the search field's typed query would
     * be counted among the texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view !is EditText -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [done] holds for the texts on screen, or 10 s pass; returns the texts. */
    private fun awaitTexts(root: View, done: (List<String>) -> Boolean): List<String> {
        // Returns the last snapshot after 10 s without failing, so a timeout shows up only in the
        // caller's assertions.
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

    /** Scrolls the list to its end again and again until [done] holds, or 10 s pass. */
    private fun scrollUntil(root: View, done: (List<String>) -> Boolean): List<String> {
        val recycler = root.findViewById<RecyclerView>(R.id.products_recycler)
        return awaitTexts(root) {
            // itemCount is read in each round, so once a page is appended the next scroll aims at
            // the new end.
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            done(it)
        }
    }

    private fun clickText(root: View, text: String) {
        // Matches the first TextView, depth first, with exactly that text, visible or not; the !!
        // throws if there is none.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        idle()
    }
}
