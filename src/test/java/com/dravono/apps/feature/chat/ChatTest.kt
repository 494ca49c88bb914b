/*
 * Drives the chat screens under Robolectric against two local GraphQL servers, one for the core
 * API and one for chat. Both servers are closed after each test. Construction points the app's
 * component at the servers' URLs and sets a session token before any activity is built, so every
 * screen the tests open talks to those servers. Loading is asynchronous, so every assertion first
 * goes through the texts helper, which pumps the main looper and re-reads a view tree until a
 * condition holds. Rooms are opened by building ChatRoomActivity from the intent the list recorded
 * as started.
 */
package com.dravono.apps.feature.chat

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The chat list and a chat room, from the main screen's chat link, over the chat API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ChatTest {

    /**
     * JUnit makes a new instance for each test method, so these initializers give every test its
     * own pair of servers.
     */
    private val core = CoreGraphqlServer.start(0)
    private val chat = ChatGraphqlServer.start(0)
    /**
     * The URLs and token are set here, in the initializer, so they are in place before any test
     * builds an activity.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().also {
        it.component.coreApiUrl = core.url()
        it.component.chatApiUrl = chat.url()
        it.component.sessionManager.token = "session-1"
    }

    /**
     * Runs after each test and closes both servers in reverse of the order they were started.
     */
    @After
    fun stop() {
        chat.close()
        core.close()
    }

    /** The texts of [root]'s views, depth first, once [done] holds for them. */
    private fun texts(root: () -> View?, done: (List<String>) -> Boolean): List<String> {
        // Polls at most 200 times, and returns as soon as done accepts the collected texts. If
        // done never holds, the last collected list is returned without failing, so callers that
        // care must assert on the result themselves.
        var texts = emptyList<String>()
        repeat(200) {
            // Each round advances the main looper by 50 ms of simulated time, which runs delayed
            // posts and animations that are due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A null root, such as a view not yet inflated, gives an empty list instead of
            // throwing.
            texts = root()?.let { collect(it) }.orEmpty()
            if (done(texts)) return texts
            // The real-time sleep gives background work, such as the calls to the servers, time to
            // post its results to the looper.
            Thread.sleep(20)
        }
        return texts
    }

    /**
     * Collects texts depth first and skips a view that is not VISIBLE together with its whole
     * subtree. A TextView, including Buttons and EditTexts as its subclasses, adds its own text
     * and is not descended into.
     */
    private fun collect(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views exist when the instance is returned.
     */
    private fun room(intent: Intent) = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()

    @Test
    fun theListShowsTheRoomsAndARoomKeepsWhatWasSentAndVoted() {
        // Jonas Berg calls the group "Stand crew": its call message is unread for every other member, the user included
        java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI(chat.url())).header("Content-Type", "application/json")
            .POST(java.net.http.HttpRequest.BodyPublishers.ofString("""{"query":"mutation { createVideoCallRoom(channelId: \"channel-4\", asUserId: \"chat-user-4\") { id } }"}""")).build(),
            java.net.http.HttpResponse.BodyHandlers.discarding())
        // Opens the main screen through the app's deep link scheme with the chats path, which
        // lands on the chat list.
        val main = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.deep_link_scheme)}://chats")),
        ).setup().get()
        // The wait only needs a non-empty list. The flattened texts then show two rows: the first
        // a name with an unread count of 2, and the second a name, the group's call name and a
        // count of 1 from the call message created above.
        val rows = texts({ main.findViewById<RecyclerView>(R.id.recycler_view) }) { it.isNotEmpty() }
        assertEquals(listOf("Mara Okafor", "2", "Jonas Berg", "Stand crew", "1"), rows)

        // Robolectric records started activities but does not launch them, so the room started for
        // result is built by hand from the recorded intent.
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val first = room(intent)
        // A factory of root suppliers, so that each wait re-finds the messages list on whichever
        // room activity it is given.
        val messages = { activity: ChatRoomActivity -> { activity.findViewById<View>(R.id.chat_messages) } }
        // Waits for one known message, then checks that the mention, the poll question, the call
        // row and its Join button are all present.
        val shown = texts(messages(first)) { "Coffee first" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Hello @Visitor Example, see you at stand 12?", "Meet at 3 pm?", "Mara Okafor started a call", "Join")))

        // Sending goes through the input field and the send button. The following wait succeeds
        // only once the sent text appears in the list.
        first.findViewById<EditText>(R.id.chat_input).setText("See you there")
        first.findViewById<Button>(R.id.chat_send).performClick()
        texts(messages(first)) { "See you there" in it }
        // Only the children currently laid out are searched for the row holding the poll question,
        // and that row's vote button is tapped.
        val list = first.findViewById<RecyclerView>(R.id.chat_messages)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { "Meet at 3 pm?" in collect(it) }.findViewById<View>(R.id.vote_button).performClick()
        // The wait ends once the vote count text of 1 shows, or once the question is no longer
        // among the visible texts.
        texts(messages(first)) { "Meet at 3 pm?" !in it || "\uD83D\uDC4D 1" in it }

        // A second activity built from the same intent loads the room afresh, so the sent message
        // and the vote must come back from the chat server rather than from the first activity's
        // views.
        val again = texts(messages(room(intent))) { "See you there" in it }
        assertTrue(again.toString(), again.containsAll(listOf("See you there", "Meet at 3 pm?", "\uD83D\uDC4D 1")))
    }

    @Test
    fun anEmptyRoomShowsItsEmptyState() {
        // Opens a room straight from ChatRoomActivity.newIntent, with a channel whose room this
        // test expects to be empty.
        val empty = room(ChatRoomActivity.newIntent(app, "channel-2", "Jonas Berg"))
        // Keeping only the texts equal to the empty-state string and comparing them with a
        // one-element list checks that the string is shown exactly once in the whole content view.
        assertEquals(listOf(app.getString(R.string.chat_room_empty)), texts({ empty.findViewById(android.R.id.content) }) {
            app.getString(R.string.chat_room_empty) in it
        }.filter { it == app.getString(R.string.chat_room_empty) })
    }

    @Test
    fun aDeepLinkedChatOpensOnceNotOnEachViewRebuildAndTheListAsksForNotificationsAfterItsInfoDialog() {
        // The controller is kept because controller.get() is read again after navigation and for
        // the permission request.
        val controller = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.deep_link_scheme)}://chats/channel-1")),
        ).setup()
        // Idling lets the deep link's channel id be handled, so the room has been started by the
        // time of the check below.
        shadowOf(Looper.getMainLooper()).idle()
        // The started room carries the channel id in the chat_id extra.
        assertEquals("channel-1", shadowOf(controller.get()).nextStartedActivity.getStringExtra("chat_id"))

        // Re-resolves the list on each call as the nav host's single child fragment, so it always
        // returns the fragment shown now. single() throws if the host holds none or several.
        val list = { controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() }
        // The list shows its permission info dialog as one of its own child fragments, under this
        // tag.
        val dialog = list().childFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG")
        assertEquals("PermissionInfoDialogFragment", dialog?.javaClass?.simpleName)
        // Posting the dialog's result on its parent fragment manager acts as the user confirming
        // POST_NOTIFICATIONS. The list must then ask the activity for that permission.
        dialog!!.parentFragmentManager.setFragmentResult(
            "PermissionInfoDialogFragment_Result", androidx.core.os.bundleOf("permission" to android.Manifest.permission.POST_NOTIFICATIONS),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(android.Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(controller.get()).lastRequestedPermission?.requestedPermissions?.toList(),
        )

        // Navigating to another destination and popping back rebuilds the list's view, and the
        // deep link must not be acted on a second time.
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(list())
        navController.navigate(R.id.me)
        shadowOf(Looper.getMainLooper()).idle()
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.chat_list, navController.currentDestination?.id)
        // generateSequence drains every recorded start until nextStartedActivity returns null, so
        // the check covers all starts after the one consumed above.
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), ChatRoomActivity::class.java.name in started)
    }

    /** A room's title opens its details with the members the chat API stand-in holds. */
    @Test
    fun aRoomsTitleOpensItsDetailsWithItsMembers() {
        val main = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("${app.getString(R.string.deep_link_scheme)}://chats")),
        ).setup().get()
        // Waits for the list to load before tapping its first row.
        texts({ main.findViewById<RecyclerView>(R.id.recycler_view) }) { it.isNotEmpty() }
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()

        // The action bar is tapped as a whole, and the room is expected to start its details
        // screen from that click.
        room.findViewById<View>(androidx.appcompat.R.id.action_bar).performClick()
        // The details screen is a MainActivity built from the intent the room started.
        val details = Robolectric.buildActivity(MainActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        // Waits for the member count header, then expects it together with both members' names.
        val shown = texts({ details.findViewById(android.R.id.content) }) { "Members (2)" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Mara Okafor", "Members (2)", "Visitor Example")))
    }
}
