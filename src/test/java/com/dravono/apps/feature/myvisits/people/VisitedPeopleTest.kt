/*
 * Checks that the visited-people screen, reached through MainActivity's navigation graph for event
 * ev-1, lists the people from a CoreGraphqlServer. The app is pointed at the server and given a
 * session token before the activity is built. The test then polls the visible texts until rows
 * appear and compares them, in order, with three expected lines.
 */
package com.dravono.apps.feature.myvisits.people

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The visited people of "my visits" (PeopleFragment through its Hilt base and the graph), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VisitedPeopleTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.close()

    /**
     * Visible TextView texts in depth-first order; a non-visible parent hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsThePeopleTheUserMetAtTheEvent() {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.visited_people, Bundle().apply { putString(PeopleFragment.ARG_EVENT_ID, "ev-1") })
        val end = System.currentTimeMillis() + 10_000
        var rows = emptyList<String>()
        // Stops as soon as any row shows, so all rows must arrive in one update; after ten seconds
        // the loop ends and the assertion fails on an empty list.
        while (System.currentTimeMillis() < end && rows.isEmpty()) {
            // idle() runs only tasks already due on the main looper, without moving its clock.
            shadowOf(Looper.getMainLooper()).idle()
            // Rows are recognised by the "·" separator, as in "Ada Moreau · Buyer · Northwind"; a
            // text without it is not counted.
            rows = texts(activity.window.decorView).filter { "·" in it }
            Thread.sleep(20)
        }
        assertEquals(listOf("Ada Moreau · Buyer · Northwind", "Chloe Dubois · Atelier D", "Emil Novak · Engineer"), rows)
    }
}
