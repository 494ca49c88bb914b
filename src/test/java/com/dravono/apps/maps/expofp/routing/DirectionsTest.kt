/*
 * Opens a map deep link for ev-3 with target 6 in MainActivity against a CoreGraphqlServer, then
 * drives the Compose directions screen only through semantics actions. node() scans the merged
 * semantics trees of every Compose root in the window for a node whose text or editable text
 * equals a string. await() idles the looper, lays out those roots and retries until a node is
 * found, failing with a dump of all node texts after 10 s. The steps depend on each other: the
 * destination booth loads first, then a query with no match, then a query and click that pick the
 * start booth, and finally the route steps.
 */
package com.dravono.apps.maps.expofp.routing

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An event on the floor-plan provider: its map link opens directions toward the link's booth; a
 * search without a match shows the nothing-found line, and picking a start booth lists the steps of
 * the shortest walk the server finds over the plan's walkways. The screen is driven through its
 * semantics actions, as a user's taps and typing reach it.
 */
@RunWith(RobolectricTestRunner::class)
class DirectionsTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun theMapLinkOpensDirectionsWhoseTwoBoothsShowTheRouteSteps() {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waiting for Booth C1 marks the plan as loaded, with the link's booth shown.
        navHost.navController.navigate(Uri.parse("dravono://map/ev-3?target=6"))
        val root = activity.window.decorView
        await(root) { node(root, "Booth C1") }

        val from = await(root) { node(root, "From") }
        // Focus is requested before SetText, as a user's typing reaches a focused field.
        from.config[SemanticsActions.RequestFocus].action!!()
        from.config[SemanticsActions.SetText].action!!(AnnotatedString("zzz"))
        await(root) { node(root, "No booths or exhibitors found") }

        // Replaces the unmatched query with a1.
        node(root, "From")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("a1"))
        // The extra predicate accepts only nodes with an OnClick action, so a non-clickable Booth
        // A1 text cannot be picked.
        await(root) { node(root, "Booth A1") { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()

        // Each step is awaited in list order; distances are per leg, for example 15 + 10 + 10 = 35
        // m from A1 to C1.
        for (step in listOf("1. Booth A1", "2. Booth B1, 15 m", "3. Booth B2, 10 m", "4. Booth C1, 10 m")) await(root) { node(root, step) }
    }

    /** The node whose own or merged texts (its field label, its row's text) hold [text]. */
    private fun node(root: View, text: String, also: (SemanticsNode) -> Boolean = { true }): SemanticsNode? = composeRoots(root)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { n ->
            also(n) && (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)))
                .any { it.text == text }
        }

    /**
     * Collects every Compose host view in the tree depth-first through ViewRootForTest.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first non-null result of get. Each round idles 50 ms and then forces measure and
     * layout, so the semantics reflect the latest state before get runs.
     */
    private fun <T : Any> await(root: View, get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            composeRoots(root).forEach { it.measureAndLayoutForTest() }
            get()?.let { return it }
            Thread.sleep(20)
        }
        // The failure message lists, for each node, its texts, its editable text and whether it is
        // clickable.
        error("timed out: " + composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.map { it.config.getOrNull(SemanticsProperties.Text).toString() + it.config.getOrNull(SemanticsProperties.EditableText) + (SemanticsActions.OnClick in it.config) })
    }
}
