/*
 * Drives the people list fragment for event ev-1 inside a bare FragmentActivity against a
 * CoreGraphqlServer. It then checks the first page, the visibility switch, the search, a type
 * filter and the empty message in that order, since each step starts from the screen the previous
 * one left. After each action, waitUntil idles the main looper until the rendered names match.
 * names() forces a measure and layout of the RecyclerView so its children reflect the latest data
 * before they are read.
 */
package com.dravono.apps.feature.people.list

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.feature.people.list.list.PeopleListFragment
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The people list screen, through the App's graph and the real Apollo client to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PeopleListScreenTest {

    /**
     * JUnit creates one instance per test method, so each test gets its own server, which
     * stopServer closes.
     */
    private val server = CoreGraphqlServer.start(0)

    init {
        // Done in init, so the component points at this server before the test method builds any
        // fragment.
        ApplicationProvider.getApplicationContext<App>().component.coreApiUrl = server.url()
    }

    @After
    fun stopServer() = server.close()

    /**
     * Polls for up to 10 s. Each round runs the main looper's pending tasks so posted results
     * reach the views, then checks condition, sleeping 20 ms between rounds. On timeout it fails
     * with whatever state returns at that moment.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what: " + state())
    }

    /**
     * Feeds the timeout message of waitUntil; it stays null until the test points it at the
     * fragment's view-model state.
     */
    private var state: () -> Any? = { null }

    private fun View.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.people_list)
        // An explicit measure and layout in a fixed 1080 x 4000 box puts the adapter's latest
        // items on screen as children before they are read; the height leaves room for the six
        // rows the test expects.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only laid-out children are read, so the result is the rows on screen in child order, not
        // the whole data set.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.person_name).text.toString() }
    }

    @Test
    fun showsTheServersPeopleAndSearchAndFiltersNarrowThemDownToTheEmptyState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PeopleListFragment.newInstance("ev-1")).commitNow()
        val screen = activity.findViewById<View>(android.R.id.content)
        // Read lazily, so a timeout reports the fragment's state at the moment of failure rather
        // than at setup.
        state = { (activity.supportFragmentManager.fragments.first() as PeopleListFragment).viewModel.state.value }

        // the list asks for the viewer too (includeSelf)
        waitUntil("the first page") { screen.names().size == 6 }
        // The order is checked too: the viewer comes first, ahead of the others.
        assertEquals(listOf("Sam Viewer", "Ada Moreau", "Chloe Dubois", "Dev Patel", "Erik Larsen", "Fatima Zahra"), screen.names())
        assertTrue(screen.findViewById<RecyclerView>(R.id.people_list).layoutManager is GridLayoutManager)

        // the viewer hides themselves: the server keeps it, the screen says so
        val visibility = screen.findViewById<android.widget.Switch>(R.id.people_visibility)
        assertTrue(visibility.isChecked)
        visibility.performClick()
        // The switch is asserted only after the toast appears, so the check sees the state after
        // the server's answer.
        waitUntil("the visibility change") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.people_hidden_message) }
        assertEquals(false, visibility.isChecked)

        val search = screen.findViewById<EditText>(R.id.people_search)
        search.setText("fjord")
        waitUntil("the search") { screen.names() == listOf("Erik Larsen") }

        search.setText("")
        // Clearing the search must bring back all six rows before the filter checkboxes are looked
        // up.
        waitUntil("everyone again") { screen.names().size == 6 }
        waitUntil("the view's filters") { screen.findViewWithTag<CheckBox>("type=EXHIBITOR") != null }
        // The checkbox is found by its tag; it may exist only once the filters have loaded, hence
        // the wait just before.
        screen.findViewWithTag<CheckBox>("type=EXHIBITOR").isChecked = true
        waitUntil("the filter") { screen.names() == listOf("Chloe Dubois", "Erik Larsen") }

        // The search combines with the exhibitor filter still checked, so no row matches and the
        // message view must become visible.
        search.setText("nobody")
        val message = screen.findViewById<TextView>(R.id.people_message)
        waitUntil("the empty state") { screen.names().isEmpty() && message.visibility == View.VISIBLE }
        assertEquals(activity.getString(app.resources.CoreStrings.EMPTY_MESSAGE), message.text.toString())
    }
}
