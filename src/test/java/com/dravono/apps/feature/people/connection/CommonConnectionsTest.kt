/*
 * Opens PeopleCarouselActivity for ev-1 on person pv-2, navigates its graph to the common
 * connections destination and checks the names it lists. The test measures and lays out the
 * fragment's RecyclerView at 1080×1920 each round so that it creates row views, then reads each
 * row's title. Polling stops at the first non-empty result or after 300 rounds.
 */
package com.dravono.apps.feature.people.connection

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The common connections screen in the people carousel's graph, over the stand-in server's connections. */
@RunWith(RobolectricTestRunner::class)
class CommonConnectionsTest {

    private val server = CoreGraphqlServer.start(0)
    /**
     * The URL is set as the instance is created, before the carousel's screens load; this test
     * sets no session token.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().also { it.component.coreApiUrl = server.url() }

    @After
    fun stop() = server.close()

    @Test
    fun listsThePeopleBothUsersAreConnectedWith() {
        val carousel = Robolectric.buildActivity(PeopleCarouselActivity::class.java,
            PeopleCarouselActivity.createIntent(app, "ev-1", listOf("pv-2"), 0)).setup().get()
        // The destination gets its ids as a bundle with the keys eventId and personId.
        carousel.navController.navigate(R.id.common_connections, bundleOf("eventId" to "ev-1", "personId" to "pv-2"))
        // Lets the navigation commit so the fragment can be found next.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the host or the fragment is missing or present twice.
        val fragment = carousel.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<CommonConnectionsFragment>().single()
        var rows = emptyList<String>()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = fragment.recyclerView
            // Without an explicit measure and layout the RecyclerView adds no children, so
            // childCount would stay zero.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Each row must hold a list_row_title TextView, since findViewById's result is used
            // without a null check.
            rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.list_row_title).text.toString() }
            if (rows.isNotEmpty()) break
            Thread.sleep(20)
        }
        // u-0 (the viewer) and Chloe (u-pv-2) are both connected with Ada and Dev; Fatima only with Chloe
        assertEquals(listOf("Ada", "Dev"), rows)
    }
}
