/*
 * Drives the terms screen for event ev-1 from opening to accepting, against a CoreGraphqlServer
 * reached through the app graph. The enabled accept button is the sign that the terms loaded.
 * After the tap, the test waits for the screen to finish and then reads the result back with a
 * fresh UserTermsRepositoryImpl on its own Apollo client, so the acceptance is checked on the
 * server rather than in the screen's state. The private await loop is the only synchronisation
 * between the main looper and background work.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.repository.UserTermsRepositoryImpl
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An event's user terms, accepted on their screen through the app's graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsTest {

    @Test
    fun acceptedTermsAreStoredByTheServerAndTheNextQueryShowsThemAccepted() {
        CoreGraphqlServer.start(0).use { server ->
            val app = ApplicationProvider.getApplicationContext<App>()
            app.component.coreApiUrl = server.url()
            // A token must be set before the activity starts, or its requests go out without a
            // session.
            app.component.sessionManager.token = "session-1"
            val activity = Robolectric.buildActivity(
                TermsAndConditionsActivity::class.java, TermsAndConditionsActivity.createIntent(app, "ev-1"),
            ).setup().get()
            val accept = activity.findViewById<Button>(R.id.termsAndConditionsAccept)
            // The button's enabled state is the only load signal used. If loading never enables
            // it, await gives up after 10 s and the text assertion below fails.
            await { accept.isEnabled }
            val text = activity.findViewById<TextView>(R.id.termsAndConditionsText).text.toString()
            // the terms asked on opening the event, not those of the registration
            assertTrue(text, "Data sharing" in text && "Code of conduct" in text && "Badge" !in text)

            accept.performClick()
            // The activity finishes only after the accept call completes, so the result code is
            // read after that point.
            await { activity.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // A separate client built from the same URL, so the terms come from the server's
            // stored state and not from anything the activity holds.
            val terms = runBlocking {
                UserTermsRepositoryImpl(CoreApolloClient(server.url()), Dispatchers.IO).observeUserTerms("ev-1").first()
            }
            assertEquals("ep-self", terms?.eventPersonId)
            // Both terms returned for ev-1 must now be accepted.
            assertEquals(listOf(true, true), terms?.terms?.map { it.accepted })
        }
    }

    /**
     * Loops until done returns true or 10 s of wall time pass, advancing the main looper 50 ms per
     * pass and sleeping 20 ms so background threads get time. On timeout it returns silently and
     * leaves the failure to the caller's assertion.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
