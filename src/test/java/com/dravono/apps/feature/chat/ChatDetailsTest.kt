package com.dravono.apps.feature.chat

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.stubs.ChatGraphqlServer
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** From the chat list a room, then its details (the room's title) with the members the chat API stand-in holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ChatDetailsTest {

    private val core = CoreGraphqlServer.start(0)
    private val chat = ChatGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>().also {
        it.component.coreApiUrl = core.url()
        it.component.chatApiUrl = chat.url()
        it.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() {
        chat.close()
        core.close()
    }

    private fun texts(root: () -> View?, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = root()?.let { collect(it) }.orEmpty()
            if (done(texts)) return texts
            Thread.sleep(20)
        }
        return texts
    }

    private fun collect(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRoomsTitleOpensItsDetailsWithItsMembers() {
        val main = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.deep_link_scheme)}://chats")),
        ).setup().get()
        texts({ main.findViewById<RecyclerView>(R.id.recycler_view) }) { it.isNotEmpty() }
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()

        room.findViewById<View>(androidx.appcompat.R.id.action_bar).performClick()
        val details = Robolectric.buildActivity(MainActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val shown = texts({ details.findViewById(android.R.id.content) }) { "Members (2)" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Mara Okafor", "Members (2)", "Visitor Example")))
    }
}
