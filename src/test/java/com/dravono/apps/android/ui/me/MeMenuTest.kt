/*
 * Opens rows of the Me tab's menu from MainActivity and checks what each one starts: the licences
 * screen and a tapped licence, the contacts list, and a support request with and without a loaded
 * event page. The server is created with the test instance and closed after each test, and signIn
 * points the app graph at it and sets a token before every test. Compose content is read through
 * its semantics tree. nodes collects every node from each Compose root under a view, awaitTexts
 * polls those nodes' texts, click fires a node's OnClick action, and openFromMe combines them to
 * scroll the Me list and tap a row.
 */
package com.dravono.apps.android.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.contacts.ContactsActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import com.dravono.apps.stubs.SignInServer
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the Me tab's menu rows open, from the main screen, through the app's graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MeMenuTest {

    /**
     * JUnit builds a new instance for each test, so each test has its own server; stop closes it.
     */
    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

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
    fun developerLicencesListTheAppsLibrariesAndATapShowsItsLicence() {
        // openFromMe returns an empty Intent when nothing starts, so a missing start fails here as
        // a null class name rather than a crash.
        val intent = openFromMe("Developer licences")
        assertEquals(OssLicensesMenuActivity::class.java.name, intent.component?.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, intent).setup().get()
        val root = licences.window.decorView

        // Waits for a known library name, since the library list fills in after setup.
        val texts = awaitTexts(root) { "Apollo Kotlin" in it }
        assertTrue(texts.toString(), "Open source licences" in texts && "Jetpack Compose" in texts)

        click(root, "Apollo Kotlin")
        // Matched with contains, because the holder's name sits inside a longer text.
        val licence = awaitTexts(root) { texts -> texts.any { "Apollo Graph, Inc." in it } }
        assertTrue(licence.toString(), licence.any { it.startsWith("The MIT License (MIT)") })
    }

    @Test
    fun contactsListsTheContactsSavedToTheAccount() {
        val intent = openFromMe("Contacts")
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, intent).setup().get()

        val rows = awaitRows(contacts)

        // Rows are the adapter items' toString values, in adapter order.
        assertEquals(listOf("Bruno Keller · Keller GmbH", "Dara Okafor", "Gil Santos · Santos & Co"), rows)
    }

    @Test
    fun contactSupportSendsTheRequestOfTheEventWhosePageWasOpened() {
        // A SignInServer answers the support calls; its URL is rewritten from /login to /support,
        // and supportRequests later reports what arrived there.
        val support = SignInServer.start(0)
        try {
            app.component.supportUrl = support.url().replace("/login", "/support")
            // Opening ev-1 first makes it the event whose page was seen, and the support request
            // must carry its id.
            Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.eventIntent(app, "ev-1")).setup()

            openFromMe("Contact support")

            assertEquals("Your request was sent to support.", awaitToast())
            // Exactly one request must be recorded, holding eventId=ev-1.
            assertEquals(listOf("eventId=ev-1"), support.supportRequests())
        } finally {
            support.close()
        }
    }

    @Test
    fun contactSupportBeforeAnEventsPageLoadedReportsTheFailure() {
        // Opens an event id the server does not know, so the event page must show its failure text
        // before support is tapped.
        val unknown = Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.eventIntent(app, "ev-unknown")).setup().get()
        val failed = app.getString(R.string.event_details_failed)
        // Local recursive collector of classic TextView texts, because the failure message is
        // looked up among views rather than semantics nodes.
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? android.widget.TextView)?.text?.toString())
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the failure text, so the tap happens after the load has failed, not
        // while it is pending.
        while (failed !in texts(unknown.window.decorView) && System.currentTimeMillis() < end) idle()
        assertTrue(failed in texts(unknown.window.decorView))

        openFromMe("Contact support")

        // The toast names the failure as SERVICE.
        assertEquals("Support could not be contacted: SERVICE", awaitToast())
    }

    /**
     * Polls like awaitTexts but on the latest toast, and returns null if none appears within 10 s.
     */
    private fun awaitToast(): String? {
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Starts the main screen, taps the Me row [text] and returns the intent it started. */
    private fun openFromMe(text: String): Intent {
        // Each call builds a fresh MainActivity, separate from any activity the test built
        // earlier.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The signed-in name appearing means the Me tab has loaded its rows.
        awaitTexts(root) { "Nora Lindqvist" in it }
        // Scrolls the first scrollable node by 10 000 px so the rows at the end of the lazy list
        // are composed; rows that are not composed have no nodes to click.
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        idle()
        click(root, text)
        // Reads the next start from this activity's shadow. When the row starts nothing, as
        // support does, an empty Intent is returned instead of null.
        return shadowOf(activity).nextStartedActivity ?: Intent()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Waits for an adapter to be set, not for a row count, so it returns whatever the first
     * adapter holds.
     */
    private fun awaitRows(activity: Activity): List<String> {
        val list = activity.findViewById<ListView>(R.id.contacts_list)
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        // If no adapter appears before the timeout, the result is an empty list.
        return (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it).toString() }
    }

    /**
     * texts keeps the last poll's result, so on timeout the caller still gets what was on screen
     * for its assertion message.
     */
    private fun awaitTexts(root: View, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            idle()
            // Reads the Text property from unmerged nodes, so each text comes from its own node.
            texts = nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    private fun click(root: View, text: String) {
        // Uses the merged tree, where a clickable row carries its children's texts. last takes the
        // final match in depth-first order, which prefers an inner match over its ancestors, and
        // throws NoSuchElementException when nothing matches.
        val node = nodes(root, merged = true).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles once so the click's posted effects run before the caller checks.
        idle()
    }

    /**
     * Walks the view tree for every ViewRootForTest, then flattens each root's semantics tree
     * depth first with the parent before its children. merged chooses between the merged and
     * unmerged trees.
     */
    private fun nodes(root: View, merged: Boolean = false): List<SemanticsNode> {
        val owners = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) owners += view
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(root)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return owners.flatMap {
            all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
    }
}
