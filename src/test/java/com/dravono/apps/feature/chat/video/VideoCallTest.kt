/*
 * Exercises the video call screens and the call view model against a local chat GraphQL server and
 * in-process video sessions that other participants' devices join. A call is created by posting a
 * createVideoCallRoom mutation over HTTP, and the id the server returns is the session id that
 * test participants connect to. Each call screen is a MainActivity built from an intent
 * Robolectric recorded as started. idleUntil pumps the main looper until a condition holds. Tile
 * initials, button layout and view model state are then read back to check who is shown, muting,
 * leaving and spotlight.
 */
package com.dravono.apps.feature.chat.video

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.ChatGraphqlServer
import com.opentok.android.Connection
import com.opentok.android.Publisher
import com.opentok.android.Session
import ev.CallType
import ev.VideoConfig
import notifications.CallNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A video call opened from the call banner's tap, over the stand-in video SDK and the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    /**
     * A new server for each test instance; its URL and a session token are set on the app before
     * any screen is built.
     */
    private val server = ChatGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>().also {
        it.component.chatApiUrl = server.url()
        it.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() = server.close()

    /**
     * Runs the main looper and checks done up to 200 times, with 25 ms of real sleep between
     * rounds so background work can post its results. It returns early on success but also returns
     * silently on timeout, so each caller asserts afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** Another participant's device joins the call [sessionId] and publishes. */
    private fun join(sessionId: String, id: String, name: String) =
        Session.Builder(app, "local", sessionId).build().apply {
            // The connection data describes the participant as a channel user with an id and a
            // name. The tile initials and member names checked below rest on these values.
            connect("""{"channelUser":{"id":"$id","name":"$name"}}""")
            // Publishing after connecting adds this participant's stream to the session.
            publish(Publisher.Builder(app).name(name).build())
        }

    /** The app of [caller] (Mara Okafor by default) starts a call in their chat room [channel] with the user; the room's id. */
    private fun startCall(channel: String = "channel-1", caller: String = "chat-user-2"): String {
        // Posts the mutation as the given caller and reads the whole response body as a string.
        val body = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(server.url())).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("""{"query":"mutation { createVideoCallRoom(channelId: \"$channel\", asUserId: \"$caller\") { id } }"}"""))
                .build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
        // Takes the first "id":"..." value in the JSON body with a regex. The !! fails the test if
        // the response carries no id.
        return Regex("\"id\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    /**
     * Initials of each tile in the container's child order; as the assertions show, the user's own
     * tile comes first.
     */
    private fun tiles(activity: Activity) = activity.findViewById<LinearLayout>(R.id.video_call_tiles).let { t ->
        (0 until t.childCount).map { (t.getChildAt(it).findViewById<TextView>(R.id.video_tile_initials)).text.toString() }
    }

    /**
     * Looks for the VideoCallFragment among the children of the activity's top-level fragments;
     * single() throws unless exactly one is found.
     */
    private fun callScreen(activity: Activity) = (activity as MainActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<VideoCallFragment>().single()

    /** From the app's start: the banner's Accept of Jonas Berg's call joins him in the room he started (a caller of its own: the SDK stand-in's sessions outlive a test). */
    @Test
    fun theBannersAcceptJoinsTheCallersRoom() {
        // With no intent, the main screen subscribes to video call room events. The wait makes
        // sure that subscription exists before the call is created, so its event is not missed.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { server.videoCallRoomSubscribers() > 0 }
        // The caller both creates the room and joins it, so the user's call has a second
        // participant.
        join(startCall("channel-2", "chat-user-4"), "chat-user-4", "Jonas Berg")
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // The banner is added to the content view as its last child. The click goes to the first
        // child of the banner's third child, which holds its Accept.
        idleUntil { content.childCount > 1 }
        ((content.getChildAt(content.childCount - 1) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0).performClick()

        // Accepting starts a new MainActivity, built here from the recorded intent.
        val call = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits for both tiles and for the live discussion to load, so the checks that follow see
        // settled state.
        idleUntil { tiles(call).size == 2 && callScreen(call).viewModel.currentState.liveDiscussion != null }
        assertEquals(listOf("Y", "JB"), tiles(call))
        assertEquals(listOf("Visitor Example", "Jonas Berg"), callScreen(call).viewModel.currentState.liveDiscussion?.members)
    }

    /** On a 400dp window each of the call's buttons reads whole on one row, all of one height. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp")
    fun theCallsButtonsReadWholeOnA400dpWindow() {
        // NATIVE graphics mode gives real text measurement, so line counts reflect the labels'
        // widths on a 400dp window. The call is opened straight from the navigator's call intent,
        // with a throwaway activity as context and a room made with startCall's defaults.
        val call = Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.createCallIntent(
            Robolectric.buildActivity(Activity::class.java).get(), startCall(), "chat-user-2", "Mara Okafor", true)).setup().get()
        // A supplier that re-finds the five buttons each time, since any of them may be null
        // before the screen is built.
        val buttons = { listOf(R.id.video_call_mute, R.id.video_call_video, R.id.video_call_camera, R.id.video_call_spotlight, R.id.video_call_leave).map { call.findViewById<Button?>(it) } }
        // lineCount is 0 until a TextView has laid out its text, so the wait is for every button
        // to be present and measured.
        idleUntil { buttons().all { it != null && it.lineCount > 0 } }
        // One line per button means no label wrapped, and a single distinct height means all five
        // buttons share one height.
        assertEquals(listOf(1, 1, 1, 1, 1), buttons().map { it!!.lineCount })
        assertEquals(1, buttons().map { it!!.height }.distinct().size)
    }

    @Test
    fun theBannerTapOpensTheCallWithTheParticipantsTilesMutingAndLeaving() {
        // Creates the room with startCall's defaults and opens it as a call notification would,
        // through the notification navigator with a plain activity as host.
        val roomId = startCall()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.component.notificationNavigator.openNotification(host, CallNotification(roomId, "Mara Okafor", "Mara Okafor is calling you"))

        // The call screen is the MainActivity the host recorded as started.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Created connections are added and destroyed ones removed, so the list mirrors the
        // connections the moderator's session currently sees.
        val moderatorSees = mutableListOf<Connection>()
        val moderator = join(roomId, "chat-user-2", "Mara Okafor").apply {
            setConnectionListener(object : Session.ConnectionListener {
                override fun onConnectionCreated(session: Session, connection: Connection) { moderatorSees += connection }
                override fun onConnectionDestroyed(session: Session, connection: Connection) { moderatorSees -= connection }
            })
        }
        // A third participant makes three tiles: the user's own first, then the others in joining
        // order.
        join(roomId, "chat-user-3", "Jon Doe")
        idleUntil { tiles(activity).size == 3 }
        assertEquals(listOf("Y", "MO", "JD"), tiles(activity))
        val fragment = callScreen(activity)
        // The live discussion's members are only the user and the caller; the third participant,
        // who joined only the session, is not listed.
        assertEquals(listOf("Visitor Example", "Mara Okafor"), fragment.viewModel.currentState.liveDiscussion?.members)
        assertEquals(CallState.CONNECTED, fragment.viewModel.currentState.connectionStatus)
        assertEquals(true, fragment.viewModel.currentState.hasAudio)

        // The mute button toggles audio off and back on. The state changes with the click itself,
        // so no wait is needed.
        activity.findViewById<android.view.View>(R.id.video_call_mute).performClick()
        assertEquals(false, fragment.viewModel.currentState.hasAudio)
        activity.findViewById<android.view.View>(R.id.video_call_mute).performClick()
        assertEquals(true, fragment.viewModel.currentState.hasAudio)
        // the moderator mutes the user by a signal to the user's connection
        moderator.sendSignal("muteAudio", "", moderatorSees.first())
        // The mute signal arrives asynchronously, hence the wait before the check.
        idleUntil { !fragment.viewModel.currentState.hasAudio }
        assertEquals(false, fragment.viewModel.currentState.hasAudio)

        // leaving: the others see the user's connection go, and the call screen closes
        val own = moderatorSees.first()
        // The user's connection was saved before leaving because the listener removes it once it
        // is destroyed. The wait ends when the moderator sees it go.
        activity.findViewById<android.view.View>(R.id.video_call_leave).performClick()
        idleUntil { own !in moderatorSees }
        assertEquals(false, fragment.viewModel.isCallConnected())
        // A null tiles container shows that the call screen's views are gone.
        assertEquals(listOf(false, true), listOf(own in moderatorSees, activity.findViewById<LinearLayout?>(R.id.video_call_tiles) == null))
    }

    @Test
    fun pastSixTilesParticipantsAreListedAndSpotlightListsAllButOne() {
        // Builds the view model from the component's factory with no screen, for the session
        // spotlight-call and with the user as the local participant.
        val viewModel = app.component.solvidorVideoViewModelFactory.create(
            VideoConfig("local", "spotlight-call", "", CallType.VIDEO_CALL), SolvidorVideoParticipant(null, "Visitor Example"), null
        )
        viewModel.onInitialize()
        viewModel.resumeCall()
        (2..7).forEach { join("spotlight-call", "user-$it", "Person $it") }
        // The wait needs both the six streams and the one listed participant, so the checks see
        // the final split.
        idleUntil { viewModel.currentState.streams.size == 6 && viewModel.currentState.participants.size == 1 }
        // seven in the call: six tiles (the own first), the seventh listed past them
        assertEquals(listOf("Person 7"), viewModel.currentState.participants.map { it.name })

        // With spotlight on, only the user's own stream stays, and all six others move to the
        // participants list in joining order.
        viewModel.setSpotlight(true)
        idleUntil { viewModel.currentState.streams.size == 1 }
        assertEquals(listOf("Visitor Example"), viewModel.currentState.streams.map { it.participant.name })
        assertEquals((2..7).map { "Person $it" }, viewModel.currentState.participants.map { it.name })
    }
}
