/*
 * Opens MainActivity and navigates its nav host to linked_exhibitors for item prod-3. It then
 * checks the exhibitor names shown, a bookmark stored on the local GraphQL server, and the
 * carousel a row tap opens. texts walks the visible view tree, names keeps the exhibitor_name
 * texts in tree order, and row climbs from a name to the list item holding it. await pumps the
 * main looper until a condition holds, since results arrive asynchronously.
 */
package com.dravono.apps.feature.exhibitors.linked

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.coreapi.EventExhibitorsQuery
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The exhibitors linked to an item (main graph destination linked_exhibitors), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LinkedExhibitorsTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.close()

    @Test
    fun showsTheItemsLinkedExhibitorsStoresABookmarkAndOpensTheCarouselAtTheClickedOne() {
        // Both URL and token are set before MainActivity is built, so its first requests go to
        // this server with a session.
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.linked_exhibitors, bundleOf("itemId" to "prod-3", "title" to "Linked", "eventId" to "ev-1"))
        val root = activity.window.decorView
        val names = listOf("Corvan Tools", "Aerolux", "Delta Foods")

        // List equality checks both which three names appear and their order.
        await { names(root) == names }
        row(root, "Corvan Tools").findViewById<CheckBox>(R.id.exhibitor_bookmark).performClick()
        await { row(root, "Corvan Tools").findViewById<CheckBox>(R.id.exhibitor_bookmark).isChecked }
        // Checked on the server itself: exhibitor ex-3 must now report isBookmarked.
        val stored = runBlocking { CoreApolloClient(server.url()).query(EventExhibitorsQuery("ev-1")) }
        assertTrue(stored.exhibitors.nodes.first { it.id == "ex-3" }.isBookmarked)

        row(root, "Aerolux").performClick()
        // The row tap only records an ExhibitorsActivity intent. Building it opens the carousel,
        // whose action bar title becomes the tapped exhibitor's name.
        val intent = shadowOf(activity).nextStartedActivity
        val carousel = Robolectric.buildActivity(ExhibitorsActivity::class.java, intent).setup().get()
        await { carousel.supportActionBar?.title == "Aerolux" }
        assertEquals("Aerolux", carousel.supportActionBar?.title)
    }

    /**
     * Prunes any view whose own visibility is not VISIBLE, along with its whole subtree, so
     * children of hidden parents are never reached.
     */
    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun names(root: View) = texts(root).filter { it.id == R.id.exhibitor_name }.map { it.text.toString() }

    private fun row(root: View, name: String): View {
        // first() throws when no visible exhibitor_name view shows [name].
        var view: View = texts(root).first { it.id == R.id.exhibitor_name && it.text == name }
        // Climbs until the grandparent is a RecyclerView, so the returned parent is the list's
        // direct child, the item view whose click opens the carousel. The cast throws if the walk
        // reaches the view root without meeting a RecyclerView.
        while ((view.parent as View).parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view.parent as View
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        // After the deadline the condition gets one last try before the failure.
        check(done()) { "Timed out" }
    }
}
