/*
 * Walks one path through the app against a local core GraphQL server. It goes from a communities
 * deep link to one of the community's events, then to the event page's products, attendees and my
 * visit entries, and to the screens those open. Each new screen is a MainActivity or a feature
 * activity built from the intent Robolectric recorded. Waits use PageTexts, or this file's own
 * awaitTexts, which asserts after at most 10 s. Before any screen opens, a product is bookmarked
 * on the event through the repository.
 */
package com.dravono.apps.feature.community

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity
import com.dravono.apps.feature.community.PageTexts.await
import com.dravono.apps.feature.community.PageTexts.idle
import com.dravono.apps.feature.community.PageTexts.textView
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.feature.myvisits.MyVisitsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the start to a community, one of its events (and its terms), and the event page's product, people and my visit views. */
@RunWith(RobolectricTestRunner::class)
class EntriesTest {

    /**
     * Closed after the test; the server's URL and the token are set at the start of the test
     * itself.
     */
    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.close()

    @Test
    fun theStartReachesACommunityItsEventAndTheEventsViews() {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        // Bookmarks prod-2 on ev-1 and blocks on the flow's first value, so the call has finished
        // before any screen loads.
        runBlocking { app.component.productsGraph.productRepository.setBookmark(Product("prod-2", "ev-1", "", null, false), true).first() }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.deep_link_scheme)}://communities/com-1"))
        // The communities deep link opens that community inside MainActivity.
        val community = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue(await(community.window.decorView) { "Food Trade Fair 2025" in it }.contains("Northern Food Trade"))
        (textView(community.window.decorView, "Food Trade Fair 2025").parent as View).performClick()
        idle()

        // The event opens as another MainActivity, built from the start the community recorded.
        val event = Robolectric.buildActivity(MainActivity::class.java, shadowOf(community).nextStartedActivity).setup().get()
        val root = event.window.decorView
        // The event screen's nav controller lets the test pop back from each entry view.
        val nav = event.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        // Waits for all three entry rows before tapping any of them.
        await(root) { "Products" in it && "Attendees" in it && "My visit" in it }

        (textView(root, "Products").parent as View).performClick()
        assertTrue(await(root) { "Laser cutter LX-200 · Northwind Machines" in it }.contains("Laser cutter LX-200 · Northwind Machines"))
        // Popping returns to the event page, whose rows are awaited again before the next tap.
        nav.popBackStack()
        await(root) { "Attendees" in it }
        (textView(root, "Attendees").parent as View).performClick()
        assertTrue(await(root) { "Ada Moreau" in it }.contains("Ada Moreau"))
        nav.popBackStack()
        await(root) { "My visit" in it }
        (textView(root, "My visit").parent as View).performClick()
        idle()

        // the event asked for its terms on opening; the my visit view opened the visit
        val started = mutableListOf<Intent>()
        // Collects started activities for up to 10 s, idling whenever none is recorded, until two
        // have been seen. The terms request and the visit start may be recorded in either order.
        val end = System.currentTimeMillis() + 10_000
        while (started.size < 2 && System.currentTimeMillis() < end) shadowOf(event).nextStartedActivity?.let { started += it } ?: idle()
        // Keyed by class name, so two starts of the same screen would collapse into one key and
        // fail the set check.
        val screens = started.associateBy { it.component?.className }
        assertEquals(setOf(TermsAndConditionsActivity::class.java.name, MyVisitsActivity::class.java.name), screens.keys)
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, screens[TermsAndConditionsActivity::class.java.name]).setup().get()
        // Joining the texts lets the match find a phrase inside a longer text.
        awaitTexts(terms) { "Data sharing" in it.joinToString() }
        val visit = screens[MyVisitsActivity::class.java.name]
        val visits = Robolectric.buildActivity(MyVisitsActivity::class.java, visit).setup().get()
        // Taps the button labelled Products on the visits screen, then waits for a product line.
        buttons(visits.window.decorView).first { it.text == "Products" }.performClick()
        awaitTexts(visits) { "CNC router Pro · Northwind Machines" in it }
    }

    /** Runs the main looper until [done] holds for [activity]'s texts (10 s at most), and checks it. */
    private fun awaitTexts(activity: android.app.Activity, done: (List<String>) -> Boolean) {
        // Idles until done holds or 10 s of real time pass. The final assertTrue puts the
        // collected texts in its failure message.
        val end = System.currentTimeMillis() + 10_000
        while (!done(texts(activity.window.decorView)) && System.currentTimeMillis() < end) idle()
        assertTrue(texts(activity.window.decorView).toString(), done(texts(activity.window.decorView)))
    }

    /**
     * Collects texts depth first without regard to visibility, so hidden views count as shown.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects buttons depth first. Children of a Button are not searched.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
