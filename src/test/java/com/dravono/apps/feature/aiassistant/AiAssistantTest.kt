/*
 * Checks how the assistant screen reacts to messages from its page's JavaScript bridge, by posting
 * JSON straight to the app graph's androidWebViewCallback rather than running a page. An
 * openSupport message must start WebViewActivity with the current event id and the conversation id
 * in an extra. A close message must finish the screen. The event comes from opening ev-1 in
 * MainActivity first and waiting until selectedEventStorage reports an id.
 */
package com.dravono.apps.feature.aiassistant

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistant page's messages, as its JS bridge hands them to the app. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>().also { it.component.coreApiUrl = server.url() }

    @After
    fun stop() = server.close()

    /**
     * The screen is given a localhost URL on port 1; the test depends only on messages posted
     * through the callback, not on the page.
     */
    private fun open() = Robolectric.buildActivity(
        AiAssistantActivity::class.java, AiAssistantActivity.newIntent(app, "http://127.0.0.1:1/assistant"),
    ).setup().get()

    /**
     * Idles the main looper after each post so the screen's reaction has run before the caller
     * checks.
     */
    private fun post(json: String) {
        app.component.androidWebViewCallback.postMessage(json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun supportOpensTheEventsSupportPageForTheConversationAndCloseClosesTheScreen() {
        app.component.sessionManager.token = "session-1"
        Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.eventIntent(app, "ev-1")).setup()
        // the event's page loads
        val end = System.currentTimeMillis() + 10_000
        // Idles until an event is selected, for up to 10 s, because the support extra must carry
        // that event's id.
        while (app.component.selectedEventStorage.currentEventId() == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        val screen = open()

        post("""{"type": "openSupport", "conversationId": "conv-7"}""")
        // Read from the assistant screen's shadow, since that screen is the one that starts
        // support.
        val support = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, support.component?.className)
        // The extra's key is not fixed: any extra whose string form contains both ids passes.
        assertTrue(support.extras.toString(), support.extras!!.keySet().any { key ->
            support.extras!!.get(key).toString().let { "eventId=ev-1" in it && "conversationId=conv-7" in it }
        })
        // Opening support must leave the assistant screen open.
        assertFalse(screen.isFinishing)

        post("""{"type": "close"}""")
        // The close message finishes the screen, and no wait is needed because post has already
        // idled the looper.
        assertTrue(screen.isFinishing)
    }
}
