/*
 * Checks the event page's dates, time zone switch, description and back stack against a local core
 * GraphQL server. During each test the JVM default time zone is UTC and the default locale is UK,
 * so formatted times and zone names are fixed; the earlier defaults are restored afterwards. An
 * event is opened either by tapping its row on the community page and building the recorded start
 * as a new MainActivity, or straight from the navigator's event intent.
 */
package com.dravono.apps.feature.community

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.PageTexts.await
import com.dravono.apps.feature.community.PageTexts.idle
import com.dravono.apps.feature.community.PageTexts.textView
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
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

/** The event page: opened from the community page through MainActivity's events link, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EventPageTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Captured at construction, before signIn changes them, so that stop can restore them.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun signIn() {
        ApplicationProvider.getApplicationContext<App>().component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        // UTC serves as the device's zone. Event times are shown first in the event's own zone,
        // and in this zone after the switch.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.UK)
    }

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
        server.close()
    }

    @Test
    fun anEventOpenedFromItsCommunityShowsItsSectionsInItsTimeZone() {
        val community = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        community.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .navController.navigate(R.id.community, bundleOf(CommunityFragment.ARG_COMMUNITY_ID to "com-1"))
        // Waits for the row before tapping it. The recorded start is the event's deep link.
        await(community.window.decorView) { "Food Trade Fair 2036" in it }
        (textView(community.window.decorView, "Food Trade Fair 2036").parent as android.view.View).performClick()
        idle()
        val link = shadowOf(community).nextStartedActivity

        val root = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().window.decorView
        // The People text marks the page as loaded; texts is reassigned after the zone switch.
        var texts = await(root) { "People" in it }

        // 2036-03-01T23:30Z to 2036-03-03T17:00Z in Asia/Tokyo, the device being on UTC
        assertTrue(texts.toString(), "From Sunday 2 March 2036, 08:30 to Tuesday 4 March 2036, 02:00" in texts)
        // The expected zone names come from zoneName, so they match the JVM's UK display names.
        assertTrue(texts.toString(), "Times are shown in the event's time zone (${zoneName("Asia/Tokyo")})" in texts)
        assertTrue(texts.toString(), "Your registration is waiting for the organizer's approval" in texts)
        // no description: the section ends without the description row
        assertFalse(texts.toString(), "See more" in texts)

        // Switching to the device's zone changes both the dates and the zone line. The link's
        // label flips to its opposite, and the wait looks for that label.
        textView(root, "Use my time zone").performClick()
        texts = await(root) { "Use the event's time zone" in it }

        assertTrue(texts.toString(), "From Saturday 1 March 2036, 23:30 to Monday 3 March 2036, 17:00" in texts)
        assertTrue(texts.toString(), "Times are shown in your time zone (${zoneName("UTC")})" in texts)
    }

    @Test
    fun anEventWithADescriptionShowsItAndItsViews() {
        // Opens the event straight from the navigator's intent for ev-1, without the community
        // page.
        val root = Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.eventIntent(app, "ev-1"))
            .setup().get().window.decorView

        val texts = await(root) { "Exhibitors" in it }

        assertTrue(texts.toString(), "Agenda" in texts)
        assertTrue(texts.toString(), "Three days of tastings, talks and buyers' meetings." in texts)
        assertTrue(texts.toString(), "From Sunday 2 March 2025, 09:00 to Tuesday 4 March 2025, 18:00" in texts)
    }

    @Test
    fun aViewOpenedFromTheEventPageIsStillOpenAfterTheScreenIsRecreated() {
        // Keeps the controller so that recreate() can destroy the activity and rebuild it from its
        // saved state.
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.eventIntent(app, "ev-1")).setup()
        await(controller.get().window.decorView) { "Attendees" in it }
        (textView(controller.get().window.decorView, "Attendees").parent as android.view.View).performClick()
        idle()
        // Tapping Attendees navigates the event's graph to the people list.
        assertEquals(R.id.people_list, controller.get().navController.currentDestination?.id)

        // e.g. a rotation: the restored screen keeps its back stack
        controller.recreate()
        idle()

        // After recreation the people list is still current and the event page is below it, which
        // shows the saved back stack was restored.
        assertEquals(R.id.people_list, controller.get().navController.currentDestination?.id)
        assertEquals(R.id.event, controller.get().navController.previousBackStackEntry?.destination?.id)
    }

    /**
     * The full display name in UK English, matching the UK locale the page formats with.
     */
    private fun zoneName(id: String) = ZoneId.of(id).getDisplayName(TextStyle.FULL, Locale.UK)
}
