package com.dravono.apps.feature.myvisits.meet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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

/** Booking a meeting (BookMeetingActivity), then the upcoming meetings, my schedule and the meeting's screens, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BookMeetingTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>().also {
        it.component.coreApiUrl = server.url()
        it.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() = server.close()

    private fun texts(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    /** The first text view of the window containing [text], once one shows. */
    private fun find(activity: Activity, text: String): TextView {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts(activity.window.decorView).firstOrNull { it.text.contains(text) }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no '$text' shown")
    }

    private fun book(slot: String): Activity {
        val activity = Robolectric.buildActivity(BookMeetingActivity::class.java, BookMeetingActivity.createIntent(app, "ev-1", "u-0")).setup().get()
        find(activity, slot).performClick()
        find(activity, "Meeting table 4, Hall B").performClick()
        find(activity, "Ada Moreau").performClick()
        find(activity, "✓ Ada Moreau")
        activity.findViewById<View>(MeetingViewIds.viewMeetingAction).performClick()
        return activity
    }

    @Test
    fun aMeetingBookedInAFreeSlotShowsInUpcomingMeetingsScheduleAndItsScreens() {
        val booking = book("2025-03-02T14:00")
        var opened = shadowOf(booking).nextStartedActivity
        repeat(200) { if (opened == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20); opened = shadowOf(booking).nextStartedActivity } }

        val client = CoreApolloClient(server.url())
        val upcoming = runBlocking { client.query(UserUpcomingMeetingsQuery("ev-1", "u-0")) }.upcomingMeetings
        assertEquals(listOf("Lounge, Hall A", "Meeting table 4, Hall B"), upcoming.map { it.placeName })
        assertEquals(listOf("Ada Moreau"), upcoming.last().participantNames)
        val agenda = runBlocking { client.query(MyAgendaQuery(eventId = Optional.present("ev-1"))) }.agenda
        assertTrue(agenda.any { it.id == upcoming.last().id && it.beginsAt == "2025-03-02T14:00:00+01:00" })

        val list = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, UpcomingMeetingsActivity.createIntent(app, "ev-1", "u-0")).setup().get()
        find(list, "Meeting table 4, Hall B")

        assertEquals(MeetingActivity::class.java.name, opened!!.component!!.className)
        val meeting = Robolectric.buildActivity(MeetingActivity::class.java, opened).setup().get()
        find(meeting, "Meeting table 4, Hall B\nAda Moreau")
        meeting.findViewById<View>(MeetingViewIds.viewMeetingAction).performClick()
        find(meeting, "No description")
    }

    @Test
    fun aTakenSlotIsRefused() {
        book("2025-03-02T11:30:00+01:00 –")
        repeat(300) { if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        assertEquals("This slot is no longer available", ShadowToast.getTextOfLatestToast())
        assertEquals(1, runBlocking { CoreApolloClient(server.url()).query(UserUpcomingMeetingsQuery("ev-1", "u-0")) }.upcomingMeetings.size)
    }
}
