package com.dravono.apps.feature.community

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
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

/** The community page in the main screen's graph, over the app's graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CommunityPageTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun signIn() {
        ApplicationProvider.getApplicationContext<App>().component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun listsTheCommunitysEventsInTheirGroupsAndOpensOne() {
        val activity = openCommunity("com-1")
        val root = activity.window.decorView

        val texts = awaitTexts(root) { "Food Trade Fair 2036" in it && "Coffee Roasters Summit" in it }

        assertTrue(texts.toString(), "Northern Food Trade" in texts)
        assertEquals(
            listOf("Upcoming events", "Ongoing events", "Past events", "Suggested events"),
            texts.filter { it.endsWith(" events") },
        )
        // 2036-03-01T23:30Z to 2036-03-03T17:00Z, in the event's zone (Asia/Tokyo)
        assertTrue(texts.toString(), "2 Mar 2036 – 4 Mar 2036" in texts)
        assertTrue(texts.toString(), "Year-round Online Showroom" in texts)

        textView(root, "Food Trade Fair 2036").let { title -> (title.parent as View).performClick() }
        idle()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("${app.getString(R.string.deep_link_scheme)}://events/ev-3?openBookmark=false", intent.dataString)
    }

    @Test
    fun aCommunityWithoutEventsSaysSo() {
        val activity = openCommunity("com-3")

        val texts = awaitTexts(activity.window.decorView) { "No events in this community yet" in it }

        assertTrue(texts.toString(), "Quiet Makers" in texts)
        assertFalse(texts.toString(), texts.any { it.endsWith(" events") })
    }

    private fun openCommunity(id: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(R.id.community, bundleOf(CommunityFragment.ARG_COMMUNITY_ID to id))
        idle()
        return activity
    }

    private fun idle() = PageTexts.idle()

    private fun awaitTexts(root: View, done: (List<String>) -> Boolean) = PageTexts.await(root, done)

    private fun textView(root: View, text: String) = PageTexts.textView(root, text)
}
