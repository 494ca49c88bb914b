/*
 * Covers the My visits screens under Robolectric against a CoreGraphqlServer; signIn points the
 * app's component at it, with a session, before each test. Tests seed bookmarks through the app's
 * repositories inside runBlocking, then open a screen either from the Compose Me tab through
 * openFromMe or directly from an intent. openFromMe finds the clickable row by its semantics text,
 * invokes its click, and builds the activity from the intent Robolectric recorded. Screens are
 * read with texts, which polls the main looper and collects every TextView, and tab buttons are
 * pressed with tap.
 */
package com.dravono.apps.feature.myvisits

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksActivity
import com.dravono.apps.feature.myvisits.schedule.community.MyCommunityScheduleActivity
import com.dravono.apps.feature.myvisits.schedule.event.MyEventScheduleActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** My bookmarks and my schedule, opened from the Me tab, through the app's graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyVisitsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, closed in
     * stop().
     */
    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before any screen of the test is built, so every screen loads from this server with the
     * session set.
     */
    @Before
    fun signIn() {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun myBookmarksListsWhatWasBookmarkedInTheExhibitorAndProductLists() {
        runBlocking {
            app.component.exhibitorListRepository.setBookmark("ev-1", "ex-1", true)
            // setBookmark returns a Flow, and a Flow does nothing until it is collected; first()
            // runs it and waits for one value.
            app.component.productsGraph.productRepository.setBookmark(Product("prod-3", "ev-1", "", null, false), true).first()
        }

        // The Products header is awaited; the exhibitors come before it on the same screen.
        val texts = texts(openFromMe("My bookmarks")) { "Products" in it }

        // Exact order: the exhibitor section, then the product section, each headed by its title.
        assertEquals(
            listOf("Exhibitors", "Aerolux · Lighting for halls and stands", "Brightwave · Solar panels", "Products", "Packaging line P4 · Keller GmbH"),
            texts,
        )
    }

    @Test
    fun myScheduleListsTheBookmarkedSessionsAndMeetingsByDay() {
        // The predicate only waits for a second text; the assertion below checks every text.
        val texts = texts(openFromMe("My schedule")) { it.size > 1 }

        // Each day has a header, and the day's sessions and meetings follow in start-time order,
        // for example 09:00 before 11:30 on the first day.
        assertEquals(
            listOf(
                "Sunday, March 2, 2025",
                "09:00–10:00 · Opening keynote: the year in food trade",
                "11:30–12:00 · Meeting with Ada Moreau · Meeting",
                "Monday, March 3, 2025",
                "14:00–15:00 · Panel: packaging without plastic",
            ),
            texts,
        )
    }

    @Test
    fun aCommunityScheduleShowsItsEventsOrTheEmptyState() {
        val community = texts(Robolectric.buildActivity(MyCommunityScheduleActivity::class.java, MyCommunityScheduleActivity.newIntent(app, "com-1")).setup().get()) { it.size > 1 }
        // com-3 gives the empty state; the predicate waits for any text containing "empty".
        val empty = texts(Robolectric.buildActivity(MyCommunityScheduleActivity::class.java, MyCommunityScheduleActivity.newIntent(app, "com-3")).setup().get()) { it.any { t -> "empty" in t } }

        assertEquals("Sunday, March 2, 2025", community.first())
        // The empty screen shows that one text and nothing else.
        assertEquals(listOf("Your schedule is empty: bookmark sessions or book meetings to see them here."), empty)
    }

    @Test
    fun myVisitOfAnEventShowsItsVisitedProductsAndItsVideoTabs() {
        runBlocking {
            app.component.productsGraph.productRepository.setBookmark(Product("prod-2", "ev-1", "", null, false), true).first()
        }
        val intent = Intent(app, MyVisitsActivity::class.java).putExtra("event_id", "ev-1")
        val visits = Robolectric.buildActivity(MyVisitsActivity::class.java, intent).setup().get()

        // The tab is tapped before the wait, which then watches the newly shown content.
        tap(visits, "Products")
        val products = texts(visits) { "CNC router Pro · Northwind Machines" in it }
        tap(visits, "Video")
        val video = texts(visits) { "No video for this visit." in it }

        assertTrue(products.toString(), "CNC router Pro · Northwind Machines" in products)
        assertTrue(video.toString(), "No video for this visit." in video)
    }

    @Test
    fun theVideoOfAVisitStartsInAPlayerWithControls() {
        val intent = Intent(app, MyVisitsActivity::class.java).putExtra("event_id", "ev-4")
        val visits = Robolectric.buildActivity(MyVisitsActivity::class.java, intent).setup().get()

        tap(visits, "Video")
        // Depth-first search for the first VideoView in the tree.
        fun find(view: View): VideoView? = view as? VideoView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val end = System.currentTimeMillis() + 10_000
        var video: VideoView? = null
        // Each round idles the looper for 50 ms before searching, with no sleep; the loop ends on
        // a match or after 10 s, leaving video null on a timeout.
        while (video == null && System.currentTimeMillis() < end) video = idle().let { find(visits.window.decorView) }

        // The shadow keeps the URI the view was given.
        assertEquals("https://videos.example.com/buyers-evening.mp4", shadowOf(video).videoURIString)
        assertTrue(video!!.isPlaying)
        // VideoView has no public getter for its controller, so the private field is read by
        // reflection.
        assertTrue(ReflectionHelpers.getField<Any?>(video, "mMediaController") is MediaController)
    }

    @Test
    fun myVisitsOfACommunityShowTheVisitsAtItsEvents() {
        runBlocking { app.component.exhibitorListRepository.setBookmark("ev-2", "ex-5", true) }
        val intent = Intent(app, MyCommunityVisitsActivity::class.java).putExtra("community_id", "com-1")
        val visits = Robolectric.buildActivity(MyCommunityVisitsActivity::class.java, intent).setup().get()

        val exhibitors = texts(visits) { "Eastfield Press" in it }
        // Tapping the view tagged "ex-5" removes the bookmark; the next line waits until that
        // exhibitor has left the list.
        visits.window.decorView.findViewWithTag<View>("ex-5").performClick()
        texts(visits) { "Eastfield Press" !in it }
        tap(visits, "People")
        val people = texts(visits) { "Farah Haddad · Speaker · Lumen" in it }

        // The filter keeps only those two names, in screen order.
        assertEquals(listOf("Brightwave", "Eastfield Press"), exhibitors.filter { it == "Brightwave" || it == "Eastfield Press" })
        // The repository no longer reports ex-5 as bookmarked at ev-2.
        assertFalse(runBlocking { app.component.exhibitorListRepository.getEventExhibitors("ev-2", null).first() }.single { it.id == "ex-5" }.isBookmarked)
        // The filter keeps the texts containing "·", which here are the four people, in screen
        // order.
        assertEquals(
            listOf("Ada Moreau · Buyer · Northwind", "Chloe Dubois · Atelier D", "Emil Novak · Engineer", "Farah Haddad · Speaker · Lumen"),
            people.filter { "·" in it },
        )
    }

    /**
     * Button extends TextView, so textViews includes buttons; first throws NoSuchElementException
     * when no button has exactly that text.
     */
    private fun tap(activity: Activity, tab: String) {
        textViews(activity.window.decorView).first { it is android.widget.Button && it.text == tab }.performClick()
        idle()
    }

    /** Taps the Me tab's row [row] and opens the screen it starts. */
    private fun openFromMe(row: String): Activity {
        // The Me tab's rows are found through Compose semantics nodes rather than through views.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var node: SemanticsNode? = null
        while (node == null && System.currentTimeMillis() < end) {
            idle()
            // Among matches, the last in pre-order wins, so a matching child is chosen over a
            // matching parent.
            node = nodes(main.window.decorView).lastOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == row }
            }
        }
        // Runs the click handler directly rather than sending a touch.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Robolectric records the intent instead of starting the activity.
        val intent: Intent = shadowOf(main).nextStartedActivity
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Fails if the row reopened the main screen instead of another screen.
        assertFalse(screen == MainActivity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds for the screen's texts, or 10 s pass; returns them. */
    private fun texts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            idle()
            // textViews ignores visibility, so hidden TextViews are collected too.
            texts = textViews(activity.window.decorView).map { it.text.toString() }
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    /**
     * Collects every TextView depth first, Buttons and EditTexts included, visible or not.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds every Compose host in the tree, then flattens each host's semantics tree, parent
     * before children.
     */
    private fun nodes(root: View): List<SemanticsNode> {
        val owners = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            // The walk continues inside a host too, so hosts nested in it are found as well.
            if (view is ViewRootForTest) owners += view
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(root)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return owners.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }
}
