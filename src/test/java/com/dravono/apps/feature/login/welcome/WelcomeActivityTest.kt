package com.dravono.apps.feature.login.welcome

import android.view.View
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.R
import app.resources.CoreUINavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A logged-out start: the login intent opens the welcome screen, whose sign-in opens the sign-in page. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    fun aLoggedOutUserIsWelcomedAndSignInOpensTheSignInPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = CoreUINavigator("dravono").loginIntent(app)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        // no session: the welcome screen stays, it does not send the user to itself again
        assertNull(shadowOf(app).nextStartedActivity)

        activity.findViewById<View>(R.id.welcomeSignIn).performClick()

        assertEquals(LoginWebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
