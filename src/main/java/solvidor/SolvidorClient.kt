/*
 * Wraps one OpenTok session for a single participant's call. connect() builds a Session, attaches
 * its listeners, connects with the config token and sets the state to CONNECTING. Session and
 * publisher callbacks then move the state through CONNECTED, RECONNECTING, IDLE and TERMINATED.
 * Remote streams become Subscribers in subscribers, peers are kept in connections, and changes to
 * either are pushed through notifyUpdated to callbacks.onStateChanged. The own Publisher is built
 * on connect for video calls, or on the first toggle for other call types, and is gated by the
 * per-call-type limit of active remote streams. release and endSession tear down in this order:
 * subscribers, connections, publisher, then session.
 */
package solvidor

import android.content.Context
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.base.ErrorMessageProvider
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.feature.chat.video.ActiveCall
import com.dravono.apps.feature.chat.video.ActiveParticipantCall
import com.dravono.apps.feature.chat.video.CallState
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.client.ConnectionData
import ev.CallType
import ev.VideoConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me0.AppLogger

/**
 * After terminate or disconnect the state leaves the active set, so connect can build a fresh
 * Session on the same instance with the same initData.
 */
class SolvidorClient(
    private val contextWithNotOverwrittenLocale: Context,
    private val stringResourceProvider: StringResourceProvider,
    private val exceptionHandler: ErrorMessageProvider,
    private val connectionDataParser: ConnectionDataParser,
    private val streamAudioTracker: AudioTracker,
    private val initData: SolvidorClientInitialData
) {
    private val config: VideoConfig = initData.config
    var publisher: Publisher? = null
        private set
    /**
     * Callbacks extends AudioTracker.Listener, so the tracker is bound to it once here, before any
     * publisher or subscriber registers the tracker as its audio level listener.
     */
    private val callbacks: Callbacks = initData.callbacks.apply {
        streamAudioTracker.bind(this)
    }
    private var session: Session? = null
    /**
     * Keyed by connectionId and filled lazily by getConnectionData; release and endSession do not
     * clear it, so entries outlive a session.
     */
    private val connectionDataCache = hashMapOf<String, ConnectionData>()

    private val mutableState = MutableStateFlow(CallState.IDLE)
    val state: StateFlow<CallState> = mutableState.asStateFlow()
    /**
     * Insertion-ordered, which streamOrder relies on to list peers in the order they joined.
     */
    val connections = linkedSetOf<Connection>()
    val subscribers = linkedSetOf<Subscriber>()

    // Applies mute and kick-out signals received on the session.
    private val signalListener = Session.SignalListener { s, type, data, connection ->
        when (type) {
            "muteAudio" -> { publisher?.publishAudio = false }
            "muteAudioAndVideo" -> {
                publisher?.publishAudio = false
                publisher?.publishVideo = false
            }
            "kickOut" -> this.terminate()
            else -> { }
        }
        // Runs after every signal, unknown types included; after kickOut the publisher is already
        // null, so this is a no-op.
        unpublishIfNotNeeded()
        callbacks.onUpdate()
    }

    private val sessionListener = object : Session.SessionListener {
        override fun onConnected(session: Session) {
            AppLogger.info("onConnected: $session")
            mutableState.value = CallState.CONNECTED
            // Only VIDEO_CALL publishes on connect, and with default arguments it publishes audio
            // only: publishVideo = false && … is false, and publishAudio = false || VIDEO_CALL is
            // true.
            if (config.callType() == CallType.VIDEO_CALL) {
                startPublishing()
            }
        }

        override fun onDisconnected(session: Session) {
            AppLogger.info("onDisconnected: $session")
            // release empties the sets and drops the publisher before collectors see IDLE.
            release()
            mutableState.value = CallState.IDLE
        }

        override fun onError(session: Session, error: OpentokError) {
            AppLogger.error("onError: $session, code ${error.errorCode}, message: ${error.message}")
            // Falls back to a plain Exception so getErrorMessage still receives a non-null value
            // when OpenTok gives none.
            val exception = error.exception ?: Exception()
            val message = exceptionHandler.getErrorMessage(exception)
            release()
            callbacks.onWarning(message)
            mutableState.value = CallState.TERMINATED
        }

        override fun onStreamDropped(session: Session, stream: Stream) {
            AppLogger.info("onStreamDropped: $stream")
            // filter builds a separate list, so subscribers is not modified while it is being
            // iterated; removeAll then drops the matches.
            subscribers
                .filter {
                    it.stream == stream
                }.onEach {
                    unsubscribe(session, it)
                }
                .also { subscribers.removeAll(it) }
            notifyUpdated()
        }

        override fun onStreamReceived(session: Session, stream: Stream) {
            AppLogger.info("onStreamReceived: $session, $stream")
            val subscriber = Subscriber.Builder(contextWithNotOverwrittenLocale, stream).build().also {
                it.renderer.setStyle(
                    BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL
                )
            }
            subscriber.preferredFrameRate = 20f
            subscribers.add(subscriber)
            session.subscribe(subscriber)
            subscriber.subscribeToAudio = true
            // In ROUNDTABLE_AUDIO only audio is received; every other call type also takes video.
            subscriber.subscribeToVideo = config.callType() != CallType.ROUNDTABLE_AUDIO
            subscriber.setVideoListener(videoListener)
            subscriber.setAudioLevelListener(streamAudioTracker)
            notifyUpdated()
        }
    }

    private val publisherListener = object : PublisherKit.PublisherListener {
        override fun onError(publisherKit: PublisherKit, errror: OpentokError) {
            AppLogger.error("PublisherKit error: $errror")
            // A publisher without a stream failed before publishing, so it is destroyed and nulled
            // and the next toggle builds a new one; a publisher with a live stream is kept.
            if (publisherKit.stream == null) {
                destroyPublisher(publisherKit)
                publisher = null
            }
            val exception = errror.exception ?: IllegalStateException(errror.message ?: "")
            callbacks.onWarning(exceptionHandler.getErrorMessage(exception))
            mutableState.value = CallState.CONNECTED
        }
        override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
            AppLogger.info("onStreamCreated")
            mutableState.value = CallState.CONNECTED
        }
        override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
            AppLogger.info("onStream")
        }
    }

    private val connectionListener = object : Session.ConnectionListener {
        override fun onConnectionCreated(session: Session, connection: Connection) {
            AppLogger.info("onConnectionCreated: $session")
            connections.add(connection)
            notifyUpdated()
        }

        override fun onConnectionDestroyed(session: Session, connection: Connection) {
            AppLogger.info("onConnectionDestroyed: $session")
            connections.remove(connection)
            notifyUpdated()
        }
    }

    private val reconnectionListener = object : Session.ReconnectionListener {
        override fun onReconnected(session: Session) {
            AppLogger.info("onConnectionReconnected: $session")
            mutableState.value = CallState.CONNECTED
        }

        override fun onReconnecting(session: Session) {
            AppLogger.info("onReconnecting: $session")
            mutableState.value = CallState.RECONNECTING
        }
    }

    private val videoListener = object : SubscriberKit.VideoListener {
        override fun onVideoDataReceived(subscriber: SubscriberKit) {}

        override fun onVideoDisableWarning(subscriber: SubscriberKit) {
            callbacks.onWarning(stringResourceProvider.getString(R.string.video_error_disabled_warning))
        }

        override fun onVideoDisableWarningLifted(subscriber: SubscriberKit) {
            callbacks.onWarning(null)
        }

        override fun onVideoDisabled(subscriber: SubscriberKit, reason: String) {
            notifyUpdated()
        }

        override fun onVideoEnabled(subscriber: SubscriberKit, reason: String) {
            notifyUpdated()
        }
    }

    private fun startPublishing(
        forceEnableAudio: Boolean = false,
        forceEnableVideo: Boolean = false
    ) {
        // Without a session nothing happens; at the limit, only a warning is sent; an existing
        // publisher is left untouched.
        session?.let { s ->
            if (isOverPublisherLimit()) {
                callbacks.onWarning(stringResourceProvider.getString(R.string.video_error_max_active_publishers))
            } else if (publisher == null) {
                publisher = Publisher.Builder(contextWithNotOverwrittenLocale).name(initData.participant.displayName()).build().apply {
                    setPublisherListener(publisherListener)
                    this.audioLevelListener = streamAudioTracker
                    // Example: toggleVideo() on a ROUNDTABLE_AUDIO call with no publisher passes
                    // forceEnableVideo = true, but the call-type check keeps video off, while
                    // publishAudio stays false.
                    this.publishVideo = forceEnableVideo && (config.callType() != CallType.ROUNDTABLE_AUDIO)
                    this.publishAudio = forceEnableAudio || config.callType() == CallType.VIDEO_CALL
                    renderer.setStyle(
                        BaseVideoRenderer.STYLE_VIDEO_SCALE,
                        BaseVideoRenderer.STYLE_VIDEO_FILL
                    )
                }
                s.publish(publisher)
                callbacks.onUpdate()
            }
        }
    }

    fun hasConnectionId(): Boolean {
        return session?.connection?.connectionId != null
    }

    fun isStreamAudioEnabled(stream: Stream?): Boolean {
        return if (stream != null) {
            streamAudioTracker.isEnabled(stream.streamId)
        } else {
            false
        }
    }

    /**
     * CONNECTING counts as active, so a second connect() while a connection is pending is ignored.
     */
    private val isCallActive: Boolean
        get() = when (mutableState.value) {
            CallState.CONNECTED,
            CallState.RECONNECTING,
            CallState.CONNECTING -> true
            CallState.IDLE,
            CallState.TERMINATED -> false
        }

    /**
     * A null connection yields ConnectionData(null, null) without caching; otherwise the parser
     * runs at most once per connectionId.
     */
    fun getConnectionData(connection: Connection?): ConnectionData {
        if (connection == null) {
            return ConnectionData(null, null)
        }
        val connectionId = connection.connectionId
        return connectionDataCache.getOrPut(key = connectionId) { connectionDataParser.parse(connection) }
    }

    val audioTrackId
        get() = streamAudioTracker.trackId()

    fun toggleVideo() {
        togglePublishing(
            toggleAudio = false,
            toggleVideo = true)
    }

    fun toggleAudio() {
        togglePublishing(
            toggleAudio = true,
            toggleVideo = false)
    }

    private fun togglePublishing(
        toggleAudio: Boolean = false,
        toggleVideo: Boolean = false
    ) {
        // With no publisher, the toggled medium is forced on: toggleAudio() becomes
        // startPublishing(true, false).
        publisher ?: let {
            startPublishing(toggleAudio, toggleVideo)
            return
        }
        // The publisher exists but onStreamCreated has not yet arrived, so toggles are ignored
        // until the stream is created.
        if (publisher?.stream == null) {
            return
        }
        // Example: with publishAudio true and publishVideo false, toggleVideo on a VIDEO_CALL
        // gives enableAudio true and enableVideo true; on ROUNDTABLE_AUDIO, enableVideo is false
        // either way.
        val enableAudio = if (toggleAudio) !publisher!!.publishAudio else publisher!!.publishAudio
        val enableVideoForMe = config.callType() != CallType.ROUNDTABLE_AUDIO
        val enableVideo = enableVideoForMe && if (toggleVideo) {
            !publisher!!.publishVideo
        } else {
            publisher!!.publishVideo
        }
        // The limit is checked only when something stays on, so turning both off is never blocked
        // by it.
        if ((enableAudio || enableVideo) && isOverPublisherLimit()) {
            callbacks.onWarning(stringResourceProvider.getString(R.string.video_error_max_active_publishers))
            return
        }
        publisher?.publishAudio = enableAudio
        publisher?.publishVideo = enableVideo
        unpublishIfNotNeeded()
        callbacks.onUpdate()
    }

    private fun unpublishIfNotNeeded() {
        publisher?.let {
            // A VIDEO_CALL keeps its publisher even when both audio and video are off; other call
            // types drop it.
            if (config.callType() != CallType.VIDEO_CALL && !it.publishAudio && !it.publishVideo) {
                unpublish()
            }
        }
    }

    private fun unpublish() {
        publisher?.let {
            session?.unpublish(it)
            destroyPublisher(it)
        }
        // Cleared even when there is no session to unpublish from.
        publisher = null
    }

    private fun unsubscribe(session: Session, subscriber: Subscriber) {
        subscriber.setVideoListener(null)
        subscriber.setAudioLevelListener(null)
        session.unsubscribe(subscriber)
    }

    private fun unsubscribeAll() {
        // Without a session, the subscribers are still cleared, but unsubscribe is not called on
        // them.
        session?.let { s ->
            subscribers.forEach { unsubscribe(s, it) }
        }
        subscribers.clear()
    }

    private fun release() {
        unsubscribeAll()
        connections.clear()
        unpublish()
        clearSession()
    }

    private fun clearSession() {
        // Detaching every listener stops this old Session's events from reaching this client after
        // a new one is built.
        session?.onPause()
        session?.setSessionListener(null)
        session?.setConnectionListener(null)
        session?.setReconnectionListener(null)
        session?.setSignalListener(null)
        session = null
    }

    private fun destroyPublisher(publisherKit: PublisherKit) {
        publisherKit.setPublisherListener(null)
        publisherKit.audioLevelListener = null
        publisherKit.destroy()
        publisherKit.onStop()
    }

    /**
     * The only public entry that creates a Session; all other members act on the session it
     * stores.
     */
    fun connect() {
        if (isCallActive) {
            return
        }
        session = Session.Builder(contextWithNotOverwrittenLocale, config.apiKey(), config.sessionId()).build().also {
            it.setSessionListener(sessionListener)
            it.setConnectionListener(connectionListener)
            it.setReconnectionListener(reconnectionListener)
            it.setSignalListener(signalListener)
        }
        session?.connect(config.token())
        // Set after connect() returns; onConnected later moves it to CONNECTED, and onError to
        // TERMINATED.
        mutableState.value = CallState.CONNECTING
    }

    private fun notifyUpdated() {
        callbacks.onStateChanged(publisher, connections, subscribers)
    }

    private fun isOverPublisherLimit(): Boolean {
        // Counts remote streams only, not the own publisher. Example: with a limit of 4 and four
        // remote streams carrying audio or video, this returns true.
        return countActiveSubscribers() >= config.callType().getMaxActivePublishers()
    }

    fun terminate() {
        // endSession disconnects and then clears the listeners, and the state is set here directly
        // rather than through onDisconnected.
        endSession()
        mutableState.value = CallState.TERMINATED
    }

    private fun endSession() {
        unsubscribeAll()
        connections.clear()
        unpublish()
        if (session != null) {
            session?.disconnect()
        }
        clearSession()
    }

    private fun countActiveSubscribers(): Int {
        // A subscriber counts as 1 if its stream has video or audio; one without a stream, or with
        // both off, adds nothing.
        return subscribers?.mapNotNull {
            if ((it.stream?.hasVideo() == true) || (it.stream?.hasAudio() == true)) {
                1
            } else {
                null
            }
        }?.sum() ?: 0
    }

    fun getActiveCall(): ActiveCall? {
        // CONNECTING yields null, so a call is offered as active only once connected or
        // reconnecting.
        return when (mutableState.value) {
            CallState.CONNECTED,
            CallState.RECONNECTING -> ActiveParticipantCall(initData.participant)
            CallState.IDLE,
            CallState.CONNECTING,
            CallState.TERMINATED -> null
        }
    }

    /**
     * The client calls onStateChanged on connection or subscriber changes, onUpdate on publisher
     * or mute changes, and onWarning with null when a video warning is lifted.
     */
    interface Callbacks: AudioTracker.Listener {
        fun onWarning(warning: String?)
        fun onUpdate()
        fun onStateChanged(publisher: Publisher?, connections: Set<Connection>, subscribers: Set<Subscriber>)
    }

    fun switchCameraCapturer() {
        publisher?.cycleCamera()
    }

    private companion object

    interface Factory {
        fun create(initData: SolvidorClientInitialData): SolvidorClient
    }

    /** The own participant while the own stream is published. */
    val activePublisher: ChatParticipant?
        get() = publisher?.stream?.let { initData.participant }

    /** Connection ids, the own first, then the others as they joined. */
    val streamOrder: List<String>
        get() = listOfNotNull(session?.connection?.connectionId) + connections.map { it.connectionId }

    /**
     * RECONNECTING counts as not connected here, unlike in getActiveCall.
     */
    fun isConnected() = mutableState.value == CallState.CONNECTED

    /** Leaves the session for now (the screen paused); [connect] joins it again. */
    fun disconnect() {
        // Same teardown as terminate, but ends in IDLE, which leaves connect() free to join again.
        endSession()
        mutableState.value = CallState.IDLE
    }
}
