/*
 * Opens the meeting requests list through a deep link into MainActivity, accepts the first
 * request, and checks the change in three places: the visible list, a fresh MeetingRequestsQuery
 * sent to the server, and a newly opened list. rows polls the LinearLayout of request rows. It
 * turns each row into its three texts plus "true" or "false" for the accept button's visibility,
 * so one list equality checks both content and button state.
 */
package com.dravono.apps.android.ui.notification

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.stubs.CoreGraphqlServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The meeting requests list, reached by its deep link in the main screen, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MeetingRequestsTest {

    private val server = CoreGraphqlServer.start(0)
    /**
     * Set in the initialiser, so the graph points at this test's server and holds a token before
     * any activity is built.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().also {
        it.component.coreApiUrl = server.url()
        it.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() = server.close()

    /** Each row's texts (sender, meeting, status) and whether its accept button shows, once [done] holds. */
    private fun rows(activity: MainActivity, done: (List<List<String>>) -> Boolean): List<List<String>> {
        var rows = emptyList<List<String>>()
        // Runs up to 200 passes, each advancing the looper 50 ms and sleeping 20 ms. After the
        // last pass it returns the last rows so the assertion can report them.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The list may not be inflated on early passes, and a null view counts as zero rows.
            val list = activity.findViewById<LinearLayout?>(R.id.requests_list)
            rows = (0 until (list?.childCount ?: 0)).map { i ->
                val row = list!!.getChildAt(i)
                // Every row must have all four views, or findViewById returns null and the read
                // throws.
                listOf(R.id.request_title, R.id.request_subtitle, R.id.request_status)
                    .map { row.findViewById<TextView>(it).text.toString() } +
                    (row.findViewById<View>(R.id.request_accept).visibility == View.VISIBLE).toString()
            }
            if (done(rows)) return rows
            Thread.sleep(20)
        }
        return rows
    }

    /**
     * Each call builds a new MainActivity from the same deep link URI on the app's scheme.
     */
    private fun open() = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.deep_link_scheme)}://notifications/requests/meetings"))
    ).setup().get()

    @Test
    fun acceptingARequestChangesItOnTheServerAndInTheList() {
        val activity = open()
        assertEquals(
            listOf(
                listOf("Mara Okafor", "Stand visit, Hall B", "PENDING", "true"),
                listOf("Jonas Lind", "Partnership talk", "PENDING", "true"),
            ),
            rows(activity) { it.size == 2 },
        )

        (activity.findViewById<ViewGroup>(R.id.requests_list).getChildAt(0))
            .findViewById<View>(R.id.request_accept).performClick()
        // Waits until the first row's status, at index 2, reads ACCEPTED. The value is not
        // asserted here, because the reopened list checks it below.
        rows(activity) { it.firstOrNull()?.get(2) == "ACCEPTED" }

        // A separate client queries the server directly, so the statuses come from the server's
        // state rather than the screen.
        val onServer = runBlocking { CoreApolloClient(server.url()).query(MeetingRequestsQuery()) }.requests
        assertEquals(listOf("ACCEPTED", "PENDING"), onServer.map { it.status.rawValue })
        // A second MainActivity must show the accepted request with its accept button hidden,
        // which the "false" at the end encodes.
        assertEquals(
            listOf("Mara Okafor", "Stand visit, Hall B", "ACCEPTED", "false"),
            rows(open()) { it.size == 2 }.first(),
        )
    }
}
