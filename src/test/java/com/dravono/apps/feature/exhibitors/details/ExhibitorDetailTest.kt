/*
 * Drives an exhibitor's detail page in Robolectric against a local GraphQL server. Each test opens
 * the event's exhibitor list activity, taps a row, builds the carousel activity from the intent
 * that tap recorded, and waits for the resumed ExhibitorDetailFragment among the carousel's child
 * fragments. The helpers rows, row, click, find and composeTexts turn laid-out views into strings
 * or pick a view by its text. waitFor pumps the main looper between checks because server data
 * arrives asynchronously. The app component's server URL, session token and repositories, and the
 * default time zone, carry state across a test's steps, and stopServer restores the zone and
 * closes the server after every test.
 */
package com.dravono.apps.feature.exhibitors.details

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity
import com.dravono.apps.feature.myvisits.meet.BookMeetingActivity
import com.dravono.apps.feature.exhibitors.ExhibitorCarouselFragment
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.list.ExhibitorsArgs
import com.dravono.apps.feature.exhibitors.list.ExhibitorsFragmentFactory
import com.dravono.apps.stubs.CoreGraphqlServer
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.TimeZone

/** An exhibitor's page, reached as the code reaches it: the event's exhibitor list, a tap, the carousel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ExhibitorDetailTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server.
     */
    private val server = CoreGraphqlServer.start(0)
    /**
     * Set while the instance is built, before any test body builds an activity, so every screen a
     * test opens queries this instance's server.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().apply { component.coreApiUrl = server.url() }
    /**
     * Captured before a test can change it. One test switches to UTC, and stopServer puts this
     * zone back so later tests in the same JVM see the original.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stopServer() {
        TimeZone.setDefault(zone)
        server.close()
    }

    /**
     * Alternates 20 ms of main-looper time with a 20 ms real sleep, so background loads can post
     * their results. The condition is checked after each idle. Once 10 s of wall time have passed,
     * a false condition throws IllegalStateException("Timed out"). A condition that is already
     * true returns after a single idle.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    /** Opens the event's exhibitor list and taps [name]: the carousel's page of that exhibitor. */
    private fun openPage(name: String, eventId: String = "ev-1"): ExhibitorDetailFragment {
        // The same eventId goes into both the args and the intent. It defaults to ev-1, which most
        // tests use.
        val args = ExhibitorsArgs(title = "Exhibitors", context = ContentContext.Event(eventId), viewId = "view-1")
        val list = Robolectric.buildActivity(ExhibitorsActivity::class.java,
            ExhibitorsActivity.createIntent(app, ExhibitorsActivity.createArguments(ExhibitorsFragmentFactory(args)), eventId)).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.exhibitors_recycler)
        lateinit var row: ViewGroup
        // Only the recycler's attached children are searched, so the exhibitor named [name] must
        // be laid out without scrolling. The matching row is kept for the click below.
        waitFor {
            (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { (it as? ViewGroup)?.findViewById<TextView>(R.id.exhibitor_name)?.text == name }
                ?.also { row = it as ViewGroup } != null
        }
        row.performClick()
        // Robolectric only records the intent a tap starts. Peeking leaves it in place so the next
        // line can consume it with nextStartedActivity and build the carousel from it.
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val carousel = Robolectric.buildActivity(ExhibitorsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // single() throws if the carousel activity holds no ExhibitorCarouselFragment or more than
        // one.
        val pages = carousel.supportFragmentManager.fragments.filterIsInstance<ExhibitorCarouselFragment>().single().childFragmentManager
        lateinit var page: ExhibitorDetailFragment
        // More than one detail fragment may sit in the carousel's child manager. Only a resumed
        // one is taken as the page being shown.
        waitFor { pages.fragments.filterIsInstance<ExhibitorDetailFragment>().firstOrNull { it.isResumed }?.also { page = it } != null }
        return page
    }

    /** The page's rows: a row's text, and its button's in brackets. */
    private fun ExhibitorDetailFragment.rows(): List<String> = requireView().findViewById<RecyclerView>(R.id.exhibitor_sections).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.map { row ->
            val action = row.findViewById<Button>(R.id.exhibitor_row_action)
            // Rows are first sorted by adapter position, because child order need not match list
            // order. Every row must have both exhibitor_row_text and exhibitor_row_action. For
            // example, a row with text "Booth A12" and a visible "Show on map" button reads "Booth
            // A12 [Show on map]", while a hidden button adds nothing.
            row.findViewById<TextView>(R.id.exhibitor_row_text).text.toString() +
                if (action.visibility == android.view.View.VISIBLE) " [${action.text}]" else ""
        }
    }

    /** The row whose text starts with [text]. */
    private fun ExhibitorDetailFragment.row(text: String) = requireView().findViewById<RecyclerView>(R.id.exhibitor_sections).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.exhibitor_row_text).text.startsWith(text) }
    }

    /**
     * Matches the button text exactly and clicks the first laid-out match. first() throws
     * NoSuchElementException when none matches, so callers wait for the row before clicking.
     */
    private fun ExhibitorDetailFragment.click(action: String) = requireView().findViewById<RecyclerView>(R.id.exhibitor_sections).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<Button>(R.id.exhibitor_row_action) }.first { it.text == action }.performClick()
    }

    @Test
    fun theTappedExhibitorsPageShowsItsSectionsFromTheServer() {
        val page = openPage("Aerolux")
        // Rows fill in as data loads, so the test waits for the meetings section before reading
        // the full list.
        waitFor { "Your meetings" in page.rows() }
        val rows = page.rows()
        // The first five rows are checked in order. The remaining rows are only checked for
        // membership, since their order is not asserted.
        assertEquals(listOf("Aerolux", "Booth A12 [Show on map]", "Lighting for halls and stands, from spotlights to LED walls.",
            "Not bookmarked [Bookmark]", "Share this exhibitor [Share]"), rows.take(5))
        assertTrue(rows.toString(), rows.containsAll(listOf("Free meeting slots", "Your meetings",
            "Stand visit, Hall B · Mara Okafor (PENDING)", "Products [All products]", "Also at this stand", "Brightwave [Remove bookmark]")))
        // Counts rows by their "[Book]" suffix alone, whatever their text.
        assertEquals(rows.toString(), 2, rows.count { it.endsWith("[Book]") })

        page.click("Show on map")
        // Read right after the click with no wait, so the click must start the map intent
        // synchronously. In the expected URI the target's ':' is URL-encoded as %3A.
        val map = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals("dravono://map/ev-1?title=Aerolux&target=exhibitor%3Aex-1", map.dataString)

        // "All products": the exhibitor's products list
        page.click("All products")
        val products = Robolectric.buildActivity(ExhibitorsActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        waitFor { products.supportFragmentManager.fragments.any { it is com.dravono.apps.feature.exhibitors.products.ExhibitorProductsFragment } }

        // a pending meeting: Accept/Decline; declined, it leaves the page
        page.row("Stand visit").performClick()
        // Tapping the pending meeting's row opens an AlertDialog, and its negative button is the
        // decline choice.
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { page.rows().none { it.startsWith("Stand visit") } }
        // Reads the repository afterwards, so the decline is confirmed in storage and not just in
        // the list. Request mr-1 must now be DECLINED.
        assertEquals("DECLINED", runBlocking { app.component.meetingRequestRepository.getReceivedRequests() }.first { it.id == "mr-1" }.status)
    }

    @Test
    fun aMeetingsDetailsOpenTheMeetingsScreen() {
        val page = openPage("Aerolux")
        // The full expected string includes the BOOKED status and the [Details] button, so this
        // waits until the meeting row carries its action.
        waitFor { "Meeting with Ada Moreau · Ada Moreau (BOOKED) [Details]" in page.rows() }
        page.row("Meeting with Ada Moreau").findViewById<Button>(R.id.exhibitor_row_action).performClick()
        // The Details tap recorded a MeetingActivity intent. find then waits for each text, so
        // that screen may fill in asynchronously. The second text contains a newline and must
        // match a view showing place and name on two lines.
        val meeting = Robolectric.buildActivity(MeetingActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        find(meeting, "Sun 2 Mar 11:30 – 12:00")
        find(meeting, "Lounge, Hall A\nAda Moreau")
    }

    @Test
    fun bookmarkingTheExhibitorIsStoredOnTheServerAndShown() {
        val page = openPage("Aerolux")
        waitFor { "Your meetings" in page.rows() }
        assertTrue("Not bookmarked [Bookmark]" in page.rows())
        // The hint is visible before the first bookmark and hidden after it, and the preference
        // flag then records that the hint was shown.
        assertTrue(page.requireView().findViewById<android.view.View>(R.id.exhibitor_hint).isShown)

        page.click("Bookmark")
        waitFor { "Bookmarked ✓ [Remove bookmark]" in page.rows() }
        assertTrue(!page.requireView().findViewById<android.view.View>(R.id.exhibitor_hint).isShown)
        assertTrue(app.component.preferencesManager.alreadyLaunchedExhibitorHint)
        // The stored list is filtered by the exhibitor's name. single() also checks that exactly
        // one stored entry matches.
        val stored = runBlocking { app.component.exhibitorListRepository.getEventExhibitors("ev-1", "Aerolux").first() }
        assertTrue(stored.single().isBookmarked)
    }

    @Test
    fun thePageShowsItsSessionsAndBookmarkingAnOverlappingOneShowsTheConflicts() {
        val page = openPage("Aerolux")
        waitFor { "Sessions [See more]" in page.rows() }
        assertTrue(page.rows().toString(), page.rows().containsAll(listOf("Live demo at the keynote hour [Bookmark]", "Recorded factory tour [Bookmark]")))
        // "See more": the exhibitor's sessions list
        page.click("See more")
        val sessions = Robolectric.buildActivity(ExhibitorsActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        waitFor { sessions.supportFragmentManager.fragments.any { it is com.dravono.apps.feature.exhibitors.program.ExhibitorProgramFragment } }
        // Bookmarks a session that overlaps nothing. It is added to the ev-1 schedule as es-33,
        // and no fragment tagged time_conflict appears.
        page.row("Recorded factory tour").findViewById<Button>(R.id.exhibitor_row_action).performClick()
        waitFor { "Recorded factory tour [Remove bookmark]" in page.rows() }
        assertTrue(runBlocking { app.component.myVisitsRepository.getSchedule("ev-1", null) }.any { it.id == "es-33" })
        assertTrue(page.childFragmentManager.findFragmentByTag("time_conflict") == null)

        // This session overlaps the one just scheduled, so bookmarking it adds a child fragment
        // tagged time_conflict.
        page.row("Live demo at the keynote hour").findViewById<Button>(R.id.exhibitor_row_action).performClick()
        waitFor { page.childFragmentManager.findFragmentByTag("time_conflict") != null }
    }

    /** The text view of [activity] showing [text] (else the first containing it), once one shows. */
    private fun find(activity: android.app.Activity, text: String): TextView {
        // Collects every TextView under the decor view, whether shown or not. An exact text match
        // wins, otherwise the first view containing the text is used, so "Choose a place" could
        // match a longer label when no exact one exists.
        fun texts(view: android.view.View): List<TextView> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull(view as? TextView)
        lateinit var found: TextView
        waitFor { texts(activity.window.decorView).let { shown -> shown.firstOrNull { it.text.toString() == text } ?: shown.firstOrNull { it.text.contains(text) } }?.also { found = it } != null }
        return found
    }

    /** The texts of the Compose screens in [view], its fields' included. */
    private fun composeTexts(view: android.view.View): List<String> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showOnMapAtAFloorPlanEventOpensDirectionsTowardTheExhibitorsBooth() {
        // A session token is set before MainActivity is built from the map intent.
        app.component.sessionManager.token = "session-1"
        val page = openPage("Greenleaf Tools", "ev-3")
        waitFor { "Booth A1 [Show on map]" in page.rows() }
        page.click("Show on map")
        // At event ev-3 the Show on map intent opens MainActivity instead of a map URI. There the
        // booth label appears as a Compose semantics text, read through composeTexts.
        val map = Robolectric.buildActivity(MainActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        waitFor { "Booth A1" in composeTexts(map.window.decorView) }
    }

    @Test
    fun aSlotsBookOpensTheBookingFormWithThatSlotAndTheBookedMeetingShowsInUpcomingMeetings() {
        // The device zone is UTC, yet the page and form show 10:00 for a start stored below at
        // 10:00 with a +01:00 offset, which is 09:00 UTC. So times are formatted in the event's
        // zone, not the device's.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val page = openPage("Aerolux")
        waitFor { "Your meetings" in page.rows() }
        // The first booking row is kept, both as the text to compare and as the assertion message
        // further down.
        val slot = page.rows().first { it.endsWith("[Book]") }
        // the page shows the slot in the event's timezone, as the form does
        assertEquals("Mon 10 Mar, 10:00 – 10:30 [Book]", slot)
        page.click("Book")
        val form = Robolectric.buildActivity(BookMeetingActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        find(form, "Mon 10 Mar 10:00 – 10:30")
        find(form, "Choose a place").performClick()
        find(form, "Meeting table 4, Hall B").performClick()
        find(form, "Invite participants").performClick()
        find(form, "Add participants").performClick()
        find(form, "Ada Moreau").performClick()
        find(form, "✓ Ada Moreau")
        // viewConfirm is pressed twice, each time waiting for the participant's name to show
        // again, before viewMeetingAction submits the booking.
        form.findViewById<android.view.View>(MeetingViewIds.viewConfirm).performClick()
        find(form, "Ada Moreau")
        form.findViewById<android.view.View>(MeetingViewIds.viewConfirm).performClick()
        find(form, "Ada Moreau")
        form.findViewById<android.view.View>(MeetingViewIds.viewMeetingAction).performClick()
        find(form, "Meeting table 4, Hall B\nAda Moreau")

        // Queries the server directly with the API client. last() takes the final upcoming meeting
        // of user u-0, which the test expects to be the one just booked.
        val stored = runBlocking { CoreApolloClient(server.url()).query(UserUpcomingMeetingsQuery("ev-1", "u-0")) }.upcomingMeetings.last()
        assertEquals(slot, listOf("Meeting table 4, Hall B", "2025-03-10T10:00:00+01:00"), listOf(stored.placeName, stored.starts))
        // The list is built fresh from its own intent, so it shows the booking as the server now
        // returns it.
        val upcoming = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, UpcomingMeetingsActivity.createIntent(app, "ev-1", "u-0")).setup().get()
        // in the event's timezone, as the form shows it
        find(upcoming, "Mon 10 Mar 10:00 – 10:30\nMeeting table 4, Hall B")
    }
}
