package com.dravono.apps.maps.expofp.routing

import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An event on the floor-plan provider: its map link opens directions toward the link's booth; a
 * search without a match shows the nothing-found line, and picking a start booth lists the steps of
 * the shortest walk the server finds over the plan's walkways.
 */
@RunWith(RobolectricTestRunner::class)
class DirectionsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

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
        navHost.navController.navigate(Uri.parse("dravono://map/ev-3?target=6"))
        await("Booth C1")

        compose.onNodeWithTag("directions_from").performClick()
        compose.onNodeWithTag("directions_from").performTextInput("zzz")
        await("No booths or exhibitors found")

        compose.onNodeWithTag("directions_from").performTextClearance()
        compose.onNodeWithTag("directions_from").performTextInput("a1")
        await("Booth A1")
        compose.onNodeWithText("Booth A1").performClick()

        for (step in listOf("1. Booth A1", "2. Booth B1, 15 m", "3. Booth B2, 10 m", "4. Booth C1, 10 m")) await(step)
    }

    private fun await(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }
}
