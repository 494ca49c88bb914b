/*
 * Starts ChatGraphqlServer, points the app's graph at it and opens BannerHostActivity. It then
 * waits for the app's video-call-room subscription to reach the server and starts a room with a
 * GraphQL mutation over HTTP, as another user would. Last, it checks the call banner the app adds
 * on top of its content. Network work runs off the main looper, so the test polls with idleUntil
 * instead of idling once.
 */
package com.dravono.apps.android.notification

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.stubs.ChatGraphqlServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A video-call room started on the chat backend reaches the app's subscription from its start and shows a call banner. */
@RunWith(RobolectricTestRunner::class)
class VideoCallBannerTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Port 0 lets the system pick a free port. The URL is set on the graph in this field
     * initializer, before any activity is built.
     */
    private val server = ChatGraphqlServer.start(0).also { app.component.chatApiUrl = it.url() }

    @After
    fun stop() = server.close()

    /**
     * Idles the main looper and checks done up to 200 times, 25 ms apart, which is about 5 seconds
     * in all. It returns quietly on timeout, so the assertion that follows is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun aVideoCallRoomStartedForTheUserShowsTheCallBanner() {
        val activity = Robolectric.buildActivity(BannerHostActivity::class.java).setup().get()
        // Waiting for a subscriber ensures the mutation below is not sent before the app is
        // listening.
        idleUntil { server.videoCallRoomSubscribers() > 0 }

        // The caller's app starts a room in their shared channel.
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(server.url())).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("""{"query":"mutation { createVideoCallRoom(channelId: \"channel-1\", asUserId: \"chat-user-2\") { id } }"}"""))
                .build(),
            HttpResponse.BodyHandlers.ofString()
        )

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // More than one child means something was added after the activity's own layout, and the
        // last child is taken as the banner.
        idleUntil { content.childCount > 1 }
        val banner = content.getChildAt(content.childCount - 1) as ViewGroup
        // The mutation sends only ids, so the caller's name in both texts must come from the room
        // data the server sends back.
        assertEquals(
            listOf("Mara Okafor", "Mara Okafor is calling you"),
            (0..1).map { (banner.getChildAt(it) as TextView).text.toString() }
        )
    }
}
