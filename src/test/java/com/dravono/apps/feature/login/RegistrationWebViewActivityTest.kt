/*
 * Opens RegistrationWebViewActivity with the intent that CoreUINavigator builds for an event and
 * checks that the loaded page is the registration page for the event's slug. It then presses back
 * and checks that the result carries the event id.
 */
package com.dravono.apps.feature.login

import android.app.Activity
import android.webkit.WebView
import com.dravono.apps.android.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An event's registration, opened as MvvmActivity opens it: the page of the event, and the event handed back on close. */
@RunWith(RobolectricTestRunner::class)
class RegistrationWebViewActivityTest {

    @Test
    fun theEventsRegistrationPageOpensAndClosingItHandsTheEventBack() {
        val app = RuntimeEnvironment.getApplication() as App
        val intent = app.component.coreUINavigator.registerWithEventUrlIntent(app, eventId = "ev-1", eventSlug = "spring-fair")
        val activity = Robolectric.buildActivity(RegistrationWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.loginWebView)
        assertEquals("http://127.0.0.1:4000/events/spring-fair/registration", shadowOf(webView).lastLoadedUrl)

        // Back goes through the dispatcher, as a system back would.
        activity.onBackPressedDispatcher.onBackPressed()

        // The result is RESULT_CANCELED, yet it still carries the id under result_event_id.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals("ev-1", shadowOf(activity).resultIntent.getStringExtra("result_event_id"))
    }
}
