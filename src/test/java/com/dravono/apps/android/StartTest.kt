/*
 * Starts MainActivity with no session and checks that the next activity it starts is the welcome
 * screen.
 */
package com.dravono.apps.android

import android.os.Looper
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import com.dravono.apps.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher, started through the manifest's App and its graph. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun aStartWithoutASessionGoesToTheWelcomeScreen() {
        // setup() runs the activity through create, start and resume. Idling the main looper then
        // lets queued work finish before the check.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The started intent is read from the application's shadow. If nothing was started it is
        // null, and the next line then fails with an exception.
        val next = shadowOf(getApplicationContext<App>()).nextStartedActivity
        assertEquals("com.dravono.apps.feature.login.welcome.WelcomeActivity", next.component?.className)
    }
}
