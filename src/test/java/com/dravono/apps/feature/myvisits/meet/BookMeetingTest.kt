/*
 * Drives meeting booking against a CoreGraphqlServer. book() walks BookMeetingActivity through the
 * slot, place and participant pickers, adds a note and submits, and before each click find() waits
 * for the expected text. The first test checks the confirmation, queries the server for the user's
 * upcoming meetings and agenda, then opens the new meeting from UpcomingMeetingsActivity into
 * MeetingActivity. The second picks a slot marked taken and expects a refusal toast with no
 * meeting added. The graph is pointed at the server with a session token as the test instance is
 * created, before any activity is built.
 */
package com.dravono.apps.feature.myvisits.meet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.coreapi.MyAgendaQuery
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Booking a meeting (BookMeetingActivity, through its slot, place and invitation pickers), then the upcoming meetings, my schedule and the meeting's screens, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BookMeetingTest {

    private val server = CoreGraphqlServer.start(0)
    /**
     * Done in the field initializer so every activity built in a test already talks to this server
     * with session-1.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().also {
        it.component.coreApiUrl = server.url()
        it.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() = server.close()

    /**
     * Unlike the helpers in the other tests, this returns the views themselves and ignores
     * visibility, so hidden text views can match too.
     */
    private fun texts(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    /** The text view of the window showing [text] (else the first containing it), once one shows. */
    private fun find(activity: Activity, text: String): TextView {
        // 200 rounds of 50 ms advance the looper by ten seconds in all before the search gives up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val shown = texts(activity.window.decorView)
            (shown.firstOrNull { it.text.toString() == text } ?: shown.firstOrNull { it.text.contains(text) })?.let { return it }
            Thread.sleep(20)
        }
        // The failure lists every text on screen, which shows at once which label changed.
        throw AssertionError("no '$text' shown in ${texts(activity.window.decorView).map { it.text }}")
    }

    /** Books through the form's pickers: the slot, the place, then the invitation (a participant and a message). */
    private fun book(slot: String): Activity {
        val activity = Robolectric.buildActivity(BookMeetingActivity::class.java, BookMeetingActivity.createIntent(app, "ev-1", "u-0")).setup().get()
        find(activity, "Choose a slot").performClick()
        find(activity, slot).performClick()
        find(activity, "Choose a place").performClick()
        find(activity, "Meeting table 4, Hall B").performClick()
        find(activity, "Invite participants").performClick()
        find(activity, "Add participants").performClick()
        find(activity, "Ada Moreau").performClick()
        // Waits for the checked entry, which shows the tap selected Ada before the picker is
        // confirmed.
        find(activity, "✓ Ada Moreau")
        activity.findViewById<View>(MeetingViewIds.viewConfirm).performClick()
        // The first confirm closes the participant list; the second one, after the note, confirms
        // the invitation.
        find(activity, "Ada Moreau")
        activity.findViewById<EditText>(MeetingViewIds.viewNote).setText("See you at the table")
        activity.findViewById<View>(MeetingViewIds.viewConfirm).performClick()
        // The form must list the chosen place and participant before the final action submits it.
        find(activity, "Meeting table 4, Hall B")
        find(activity, "Ada Moreau")
        // Submits the booking; the activity is returned so callers can wait for the outcome on it.
        activity.findViewById<View>(MeetingViewIds.viewMeetingAction).performClick()
        return activity
    }

    @Test
    fun aMeetingBookedInAFreeSlotShowsInUpcomingMeetingsScheduleAndItsScreens() {
        val booking = book("Sun 2 Mar 14:00 – 14:30")
        // Place and participant names share one text view, joined by a newline.
        find(booking, "Meeting table 4, Hall B\nAda Moreau")
        find(booking, "No description")
        find(booking, "Sun 2 Mar 14:00 – 14:30")

        val client = CoreApolloClient(server.url())
        val upcoming = runBlocking { client.query(UserUpcomingMeetingsQuery("ev-1", "u-0")) }.upcomingMeetings
        // The server already holds the "Lounge, Hall A" meeting, and the new booking must follow
        // it; the next lines rely on that order by using last().
        assertEquals(listOf("Lounge, Hall A", "Meeting table 4, Hall B"), upcoming.map { it.placeName })
        assertEquals(listOf("Ada Moreau"), upcoming.last().participantNames)
        val agenda = runBlocking { client.query(MyAgendaQuery(eventId = Optional.present("ev-1"))) }.agenda
        // The agenda entry with the new meeting's id must begin at the time the chosen slot label
        // shows.
        assertTrue(agenda.any { it.id == upcoming.last().id && it.beginsAt == "2025-03-02T14:00:00+01:00" })

        val list = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, UpcomingMeetingsActivity.createIntent(app, "ev-1", "u-0")).setup().get()
        find(list, "Meeting table 4, Hall B").performClick()
        // Robolectric records the started intent instead of launching it, so the meeting screen is
        // built by hand from that intent.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(MeetingActivity::class.java.name, opened!!.component!!.className)
        val meeting = Robolectric.buildActivity(MeetingActivity::class.java, opened).setup().get()
        find(meeting, "Meeting table 4, Hall B\nAda Moreau")
        find(meeting, "Sun 2 Mar 14:00 – 14:30")
        // "No description" is awaited only after this action, so it is expected once the action
        // has been taken.
        meeting.findViewById<View>(MeetingViewIds.viewMeetingAction).performClick()
        find(meeting, "No description")
    }

    @Test
    fun aTakenSlotIsRefused() {
        book("Sun 2 Mar 11:30 – 12:00 (taken)")
        // Polls up to 300 rounds until any toast appears; once one exists the remaining rounds do
        // nothing.
        repeat(300) { if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        assertEquals("This slot is no longer available", ShadowToast.getTextOfLatestToast())
        // Only the existing meeting remains, so the refused booking left nothing on the server.
        assertEquals(1, runBlocking { CoreApolloClient(server.url()).query(UserUpcomingMeetingsQuery("ev-1", "u-0")) }.upcomingMeetings.size)
    }
}
