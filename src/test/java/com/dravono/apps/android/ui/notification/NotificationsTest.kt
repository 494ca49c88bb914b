/*
 * Opens the notifications list with a deep link into MainActivity, reads the row titles from the
 * NotificationsFragment's RecyclerView, and taps the second row to check the link it starts. The
 * fragment is taken as the single child of the single NavHostFragment, so the deep link must
 * already have navigated there during setup.
 */
package com.dravono.apps.android.ui.notification

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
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

/** The notifications list, reached by `<scheme>://notifications/message` in the main screen, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>().also {
        it.component.coreApiUrl = server.url()
        it.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() = server.close()

    @Test
    fun listsTheServersNotificationsAndATapOpensItsLink() {
        val scheme = app.getString(R.string.deep_link_scheme)
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://notifications/message"))).setup().get()
        // single() throws if there is more than one NavHostFragment or child fragment, or none.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.single() as NotificationsFragment
        val list = fragment.recyclerView
        var rows = emptyList<String>()
        // Runs up to 300 passes. Each pass idles the main looper, then measures and lays out the
        // list by hand at 1080 by 1920, because rows appear as children only after a layout pass.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.list_row_title).text.toString() }
            // Three rows end the wait; on timeout the assertion below reports whatever titles were
            // bound.
            if (rows.size == 3) break
            Thread.sleep(20)
        }
        assertEquals(listOf("New meeting request", "Connection request", "Welcome to the fair"), rows)

        // Index 1 is the Connection request row in the order asserted above.
        list.getChildAt(1).performClick()
        // The started activity's data must be the row's link to a person in ev-1.
        assertEquals(Uri.parse("$scheme://events/ev-1/people/pv-2"), shadowOf(activity).nextStartedActivity.data)
    }
}
