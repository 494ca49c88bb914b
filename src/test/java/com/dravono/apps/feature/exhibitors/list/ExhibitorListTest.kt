/*
 * Exercises an event's exhibitor list. open builds ExhibitorsActivity from the same kind of intent
 * the app creates, waitFor pumps the main looper until a condition holds, and rows renders the
 * laid-out rows as strings in adapter order. The first test walks through grouping, search, the
 * empty state, grid mode, the bookmarks menu and a bookmark that survives reopening. The second
 * reaches the list from the event page in MainActivity through PageTexts and opens the carousel
 * from a row. Each test instance starts its own server and points the app component at it before
 * any activity is built.
 */
package com.dravono.apps.feature.exhibitors.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The exhibitor list of an event, opened as the code opens it (ExhibitorsActivity), over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ExhibitorListTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>().apply { component.coreApiUrl = server.url() }

    @After
    fun stopServer() = server.close()

    private fun open(): ActivityController<ExhibitorsActivity> {
        val args = ExhibitorsArgs(title = "Exhibitors", context = ContentContext.Event("ev-1"), viewId = "view-1")
        val intent = ExhibitorsActivity.createIntent(app, ExhibitorsActivity.createArguments(ExhibitorsFragmentFactory(args)), "ev-1")
        // setup() takes the activity through create, start, post-create, resume and visible. The
        // controller is returned so the caller can tear it down later.
        return Robolectric.buildActivity(ExhibitorsActivity::class.java, intent).setup()
    }

    /** Lets the main thread run until [condition] holds (the list loads on a background thread). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    private fun ExhibitorsActivity.recycler() = findViewById<RecyclerView>(R.id.exhibitors_recycler)

    /** What the list shows, row by row: a header's text, an exhibitor's name with "*" when bookmarked, the recommendations or the loading row. */
    private fun ExhibitorsActivity.rows(): List<String> = recycler().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.map { row ->
            val name = row.findViewById<TextView?>(R.id.exhibitor_name)
            // The checks run in order: a bare TextView row is a header, a row holding composeView
            // is the recommendations, a row without exhibitor_name is the loading row, and
            // anything else is an exhibitor. An exhibitor whose checkbox is checked gets "*"
            // appended to its name.
            if (row is TextView) row.text.toString()
            else if (row.findViewById<View?>(R.id.composeView) != null) "(recommendations)"
            else if (name == null) "(loading)"
            else name.text.toString() +
                if (row.findViewById<CheckBox>(R.id.exhibitor_bookmark).isChecked) "*" else ""
        }
    }

    /**
     * Passing false only changes the query text without submitting it, yet the tests expect the
     * list to narrow.
     */
    private fun ExhibitorsActivity.search(text: String) =
        findViewById<SearchView>(R.id.exhibitors_search).setQuery(text, false)

    /**
     * The expected grouped list: recommendations first, then each hall header followed by its
     * exhibitors, one of them already bookmarked on the server.
     */
    private val grouped = listOf("(recommendations)", "Hall A", "Aerolux", "Brightwave*", "Hall B", "Corvan Tools", "Delta Foods")

    @Test
    fun theListShowsTheEventsExhibitorsGroupedASearchNarrowsThemTheBookmarksOpenAndABookmarkIsStoredByTheServer() {
        val controller = open()
        val activity = controller.get()
        waitFor { activity.rows() == grouped }
        // The subtitle is waited for separately because it can arrive after the rows.
        waitFor { activity.supportActionBar?.subtitle == "Food Trade Fair 2025" }
        assertEquals("Exhibitors", activity.supportActionBar?.title)

        activity.search("tools")
        waitFor { activity.rows() == listOf("Corvan Tools") }

        activity.search("nothing like this")
        val empty = activity.findViewById<View>(R.id.exhibitors_empty)
        // A query with no match shows exhibitors_empty and sets the recycler to GONE.
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals("No exhibitors found", (empty as TextView).text.toString())
        assertEquals(View.GONE, activity.recycler().visibility)

        activity.search("")
        waitFor { activity.rows() == grouped }
        assertFalse(empty.visibility == View.VISIBLE)

        shadowOf(activity).clickMenuItem(R.id.action_exhibitors_grid)
        // The grid menu item switches to a GridLayoutManager with 2 spans. The cast throws if the
        // layout manager is not a grid.
        waitFor { (activity.recycler().layoutManager as GridLayoutManager).spanCount == 2 }
        assertTrue(activity.rows().containsAll(grouped))
        // each exhibitor is a grid card now, its logo above its name, not a list row
        val cards = (0 until activity.recycler().childCount).map { activity.recycler().getChildAt(it) }.filter { it.findViewById<View?>(R.id.exhibitor_name) != null }
        // isNotEmpty is needed because all() is true on an empty list.
        assertTrue(cards.isNotEmpty() && cards.all { (it as LinearLayout).orientation == LinearLayout.VERTICAL })

        shadowOf(activity).clickMenuItem(R.id.action_exhibitors_bookmarks)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The bookmarks item starts a deep link to the event page with openBookmark=true.
        assertEquals("dravono://events/ev-1?openBookmark=true", shadowOf(activity).nextStartedActivity.dataString)

        val aerolux = (0 until activity.recycler().childCount).map { activity.recycler().getChildAt(it) }
            .first { (it as? ViewGroup)?.findViewById<TextView>(R.id.exhibitor_name)?.text == "Aerolux" }
        aerolux.findViewById<CheckBox>(R.id.exhibitor_bookmark).performClick()
        waitFor { "Aerolux*" in activity.rows() }
        // The first activity is torn down before reopening, so the reopened list can only show the
        // new bookmark from stored data.
        controller.pause().stop().destroy()

        val reopened = open().get()
        waitFor { reopened.rows() == listOf("(recommendations)", "Hall A", "Aerolux*", "Brightwave*", "Hall B", "Corvan Tools", "Delta Foods") }
    }

    @Test
    fun theEventPagesExhibitorsViewOpensTheEventsExhibitorList() {
        app.component.sessionManager.token = "session-1"
        val main = Robolectric.buildActivity(com.dravono.apps.android.ui.main.MainActivity::class.java,
            app.component.coreUINavigator.eventIntent(app, "ev-1")).setup().get()
        // PageTexts scrolls the event page until "Exhibitors" shows. The parent of that text view
        // is the part clicked.
        com.dravono.apps.feature.community.PageTexts.await(main.window.decorView) { "Exhibitors" in it }
        (com.dravono.apps.feature.community.PageTexts.textView(main.window.decorView, "Exhibitors").parent as View).performClick()
        // The click may start more than one activity. Each nextStartedActivity call consumes one
        // intent, so the sequence drains them until the ExhibitorsActivity intent. first() throws
        // if they run out before it.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == ExhibitorsActivity::class.java.name } // not the event's terms screen

        val list = Robolectric.buildActivity(ExhibitorsActivity::class.java, intent).setup().get()
        waitFor { list.rows() == grouped }
        assertEquals("Exhibitors", list.supportActionBar?.title)

        (0 until list.recycler().childCount).map { list.recycler().getChildAt(it) }
            .first { (it as? ViewGroup)?.findViewById<TextView>(R.id.exhibitor_name)?.text == "Corvan Tools" }.performClick()
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val carousel = Robolectric.buildActivity(ExhibitorsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Tapping a row opens the carousel, whose title becomes the tapped exhibitor's name.
        waitFor { carousel.supportActionBar?.title == "Corvan Tools" }
    }
}
