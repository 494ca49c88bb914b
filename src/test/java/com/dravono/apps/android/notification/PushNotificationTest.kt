/*
 * Sends pushes through FirebaseService's onMessageReceived and checks both outcomes. With no
 * activity shown, a push becomes a system notification whose tap opens MainActivity with the
 * push's link. With BannerHostActivity in front, it becomes a banner in the window instead, and
 * tapping it does the same and removes it. A third test calls the graph's presenter directly to
 * check that banners asked for together are shown one after another. Banners are found among the
 * children of the activity's content view, not by id.
 */
package com.dravono.apps.android.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import notifications.NotificationPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** A push handed to the app's service as the host hands it, through the App's graph to the screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each call creates a new service and hands it one message. The assertions below show that
     * title, body, dplk and id end up as the notification's title, its text, its link and its
     * notification_id extra; body is the same in every push.
     */
    private fun push(id: String, title: String, link: String) =
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("id", id)
                .addData("title", title)
                .addData("body", "Hall B, stand 12")
                .addData("dplk", link)
                .build()
        )

    /** The texts of the banner on top of [activity]'s content, or null if none is shown. */
    private fun bannerTexts(activity: BannerHostActivity): List<String>? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The banner is taken to be the last visible ViewGroup child of content whose first child
        // is a TextView. Its first two children are then read as the title and the message.
        val banner = (0 until content.childCount).map { content.getChildAt(it) }
            .lastOrNull { it.visibility == View.VISIBLE && it is ViewGroup && it.getChildAt(0) is TextView } as ViewGroup?
        return banner?.let { (0..1).map { i -> (it.getChildAt(i) as TextView).text.toString() } }
    }

    @Test
    fun inTheBackgroundAPushBecomesASystemNotificationThatOpensTheMainScreenWithItsLink() {
        push("n-1", "Meeting confirmed", "dravono://meetings/m-7")

        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Meeting confirmed", posted.extras.getString("android.title"))
        assertEquals("Hall B, stand 12", posted.extras.getString("android.text"))
        // savedIntent is the intent held by the PendingIntent, so these checks are on what a tap
        // would start.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals("dravono://meetings/m-7", opens.dataString)
        assertEquals("n-1", opens.getStringExtra("notification_id"))
    }

    @Test
    fun inTheForegroundAPushIsABannerWhoseTapOpensItsLink() {
        // With an activity resumed, the push must become a banner, and the first assertion checks
        // that no system notification was posted as well.
        val activity = Robolectric.buildActivity(BannerHostActivity::class.java).setup().get()

        push("n-2", "New message", "dravono://chat/c-3")

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertEquals(listOf("New message", "Hall B, stand 12"), bannerTexts(activity))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The last child of content is the banner just shown. Clicking it must open the link and
        // remove the banner, which the final null check confirms.
        content.getChildAt(content.childCount - 1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("dravono://chat/c-3", opened.dataString)
        assertEquals(null, bannerTexts(activity))
    }

    @Test
    fun bannersAskedForWhileOneIsShowingAllComeInTurn() {
        val activity = Robolectric.buildActivity(BannerHostActivity::class.java).setup().get()
        val presenter = app.component.notificationPresenter
        // All three requests are made at once, before the first banner has had any time on screen.
        listOf("first", "second", "third").forEach {
            presenter.showNotification(activity, NotificationPayload(it, it, "message $it", null, null))
        }

        val seen = mutableListOf<String>()
        // There are four rounds, each followed by 3 seconds of looper time. The expected list
        // requires each banner to give way to the next within one round, no banner to be read
        // twice, and nothing to be left by the fourth round.
        repeat(4) {
            bannerTexts(activity)?.let { seen += it[0] }
            // idleFor moves the looper's clock forward 3 seconds and runs every task that falls
            // due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }
        assertEquals(listOf("first", "second", "third"), seen)
    }
}
