/*
 * Checks the session-expired path two ways. The first test builds the screen from the navigator's
 * revoked-session intent and taps its sign-in button. The second starts MainActivity with a token
 * that the CoreGraphqlServer answers as revoked, then waits for the app to route to that screen by
 * itself. Both tests read started activities from the Robolectric application shadow, and each
 * read takes the next intent that no earlier read has taken.
 */
package com.dravono.apps.android.ui.main

import android.view.View
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.content.Intent
import android.os.Looper
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen a revoked session leads to (the intent MvvmActivity.onLoggedOut(true) starts): it leads back to sign-in. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredActivityTest {

    @Test
    fun aRevokedSessionEndsOnTheSessionExpiredScreenWhichLeadsBackToTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        // Uses the intent the app's navigator builds, so the screen starts with whatever that
        // intent carries, not with a bare intent.
        val intent = app.component.coreUINavigator.sessionRevokedIntent(app)
        val activity = Robolectric.buildActivity(SessionExpiredActivity::class.java, intent).setup().get()
        // the session is gone: the screen stays and does not hand the user on by itself
        assertNull(shadowOf(app).nextStartedActivity)

        // The tap must start the welcome screen, which is checked by its fully qualified class
        // name as a string.
        activity.findViewById<View>(R.id.sessionExpiredSignIn).performClick()

        assertEquals("com.dravono.apps.feature.login.welcome.WelcomeActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aSessionTheServerRevokedEndsFromTheStartOnTheSessionExpiredScreen() {
        CoreGraphqlServer.start(0).use { server ->
            val app = RuntimeEnvironment.getApplication() as App
            // Points the app graph at this server before any screen starts, so MainActivity's
            // first requests reach it.
            app.component.coreApiUrl = server.url()
            // The test relies on the server treating this token as revoked.
            app.component.sessionManager.token = "session-revoked"

            Robolectric.buildActivity(MainActivity::class.java).setup()
            var next: Intent? = null
            // Polls for up to 10 s of wall time. Each pass advances the main looper by 50 ms of
            // fake time, then sleeps 20 ms of real time so work on other threads can finish and
            // post back.
            val end = System.currentTimeMillis() + 10_000
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                next = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }

            assertEquals(SessionExpiredActivity::class.java.name, next?.component?.className)
            // A revoked session must also clear the stored token, not only change the screen.
            assertNull(app.component.sessionManager.token)
        }
    }
}
