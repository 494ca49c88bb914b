/*
 * Drives the community page inside MainActivity's navigation graph against a local core GraphQL
 * server. The app's API URL, a session token and the event registration URL are set before each
 * test. openCommunity navigates the nav host to the community destination with an id argument, and
 * PageTexts pumps the looper and reads the page's texts until they show what a test needs. Tapping
 * an event row either starts an events deep link or shows a registration prompt, whose buttons
 * lead to the registration web page or the access denied screen. Each started activity is read
 * from Robolectric's record and built by hand.
 */
package com.dravono.apps.feature.community

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.AccessDeniedActivity
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The community page in the main screen's graph, over the app's graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CommunityPageTest {

    /**
     * A new server for each test instance; signIn applies its URLs to the app.
     */
    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun signIn() {
        ApplicationProvider.getApplicationContext<App>().component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        // As the registration test's check shows, the page fills this URL's {slug} placeholder
        // with the event's slug.
        app.component.eventRegistrationUrl = server.registrationUrl()
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun listsTheCommunitysEventsInTheirGroupsAndOpensOne() {
        val activity = openCommunity("com-1")
        val root = activity.window.decorView

        // Waits for two event titles, so that groups loaded from the server are on screen before
        // the other checks run.
        val texts = awaitTexts(root) { "Food Trade Fair 2036" in it && "Coffee Roasters Summit" in it }

        assertTrue(texts.toString(), "Northern Food Trade" in texts)
        // Every text ending in " events" is taken as a group header, so this checks the four
        // headers and their order.
        assertEquals(
            listOf("Upcoming events", "Ongoing events", "Past events", "Suggested events"),
            texts.filter { it.endsWith(" events") },
        )
        // 2036-03-01T23:30Z to 2036-03-03T17:00Z, in the event's zone (Asia/Tokyo)
        assertTrue(texts.toString(), "2 Mar 2036 – 4 Mar 2036" in texts)
        assertTrue(texts.toString(), "Year-round Online Showroom" in texts)

        // The tap goes to the title's parent, which is the clickable row.
        textView(root, "Food Trade Fair 2036").let { title -> (title.parent as View).performClick() }
        idle()

        // An event the user may open starts MainActivity with the events deep link and
        // openBookmark=false, with no prompt.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("${app.getString(R.string.deep_link_scheme)}://events/ev-3?openBookmark=false", intent.dataString)
    }

    @Test
    fun anEventTheUserIsNotRegisteredToAsksToRegisterAndOpensOnceRegisteredOnItsPage() {
        val activity = openCommunity("com-1")
        val root = activity.window.decorView
        awaitTexts(root) { "Year-round Online Showroom" in it }

        // Cancel on the prompt: nothing opens
        prompt(root, "Year-round Online Showroom").cancel()
        idle()
        // Cancelling starts nothing, and nextStartedActivity is null when nothing was recorded.
        assertNull(shadowOf(activity).nextStartedActivity)

        // A second tap shows a new prompt, and this time it is accepted.
        prompt(root, "Year-round Online Showroom").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Register opens the event's registration page, whose form registers the user (posted as the web view would)
        val registration = shadowOf(activity).nextStartedActivity
        // The registration activity is built from the recorded intent. Its web view's last loaded
        // URL must be the registration URL with this event's slug.
        val page = Robolectric.buildActivity(RegistrationWebViewActivity::class.java, registration).setup().get()
        val url = shadowOf(page.findViewById<WebView>(com.dravono.apps.feature.login.R.id.loginWebView)).lastLoadedUrl
        assertEquals(server.registrationUrl().replace("{slug}", "online-showroom"), url)
        // An empty POST to that URL registers the user on the server, as submitting the page's
        // form would.
        val form = URL(url).openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.close()
        assertEquals(200, form.responseCode)
        // Going back finishes the page. Robolectric does not pass results between activities built
        // by hand, so its result is handed to the community activity here.
        page.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity).receiveResult(registration, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        // back on the list, which reloads: the event opens
        var opened = shadowOf(activity).nextStartedActivity
        // Polls for up to 10 s of real time, idling between checks, until the reloaded list opens
        // the now registered event.
        val end = System.currentTimeMillis() + 10_000
        while (opened == null && System.currentTimeMillis() < end) opened = idle().let { shadowOf(activity).nextStartedActivity }
        assertEquals("${app.getString(R.string.deep_link_scheme)}://events/ev-2?openBookmark=false", opened?.dataString)
    }

    @Test
    fun anEventThatRefusedTheUserPromptsForTheAccessDeniedScreen() {
        val activity = openCommunity("com-1")
        awaitTexts(activity.window.decorView) { "Coffee Roasters Summit" in it }

        // For an event that refused the user, the prompt's positive button leads to
        // AccessDeniedActivity rather than to registration.
        prompt(activity.window.decorView, "Coffee Roasters Summit").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AccessDeniedActivity::class.java.name, intent.component?.className)
        val denied = Robolectric.buildActivity(AccessDeniedActivity::class.java, intent).setup().get()
        // The denied screen's content holds the message as its first child.
        val says = denied.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.TextView
        assertEquals(app.getString(R.string.access_denied_message), says.text.toString())
    }

    /** Taps the event [name] and gives back the registration prompt it shows. */
    private fun prompt(root: View, name: String): AlertDialog {
        (textView(root, name).parent as View).performClick()
        // Idles so the tap's dialog is shown before it is fetched; the latest dialog is taken to
        // be this prompt.
        idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun aCommunityWithoutEventsSaysSo() {
        // com-3 has no events, so the page shows the community's name and an empty message but no
        // group header.
        val activity = openCommunity("com-3")

        val texts = awaitTexts(activity.window.decorView) { "No events in this community yet" in it }

        assertTrue(texts.toString(), "Quiet Makers" in texts)
        assertFalse(texts.toString(), texts.any { it.endsWith(" events") })
    }

    /**
     * Builds MainActivity with no intent, then navigates its first nav host to the community
     * destination with the id under ARG_COMMUNITY_ID.
     */
    private fun openCommunity(id: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(R.id.community, bundleOf(CommunityFragment.ARG_COMMUNITY_ID to id))
        idle()
        return activity
    }

    /**
     * These helpers hand off to PageTexts, so the community tests wait and search in the same way.
     */
    private fun idle() = PageTexts.idle()

    private fun awaitTexts(root: View, done: (List<String>) -> Boolean) = PageTexts.await(root, done)

    private fun textView(root: View, text: String) = PageTexts.textView(root, text)
}
