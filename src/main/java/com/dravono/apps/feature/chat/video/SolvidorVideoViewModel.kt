/*
 * Runs a video call screen by creating a call client for the given config and participant, with
 * this view model registered as the client's callbacks, and turning the client's publisher,
 * subscribers and connections into SolvidorViewState. Client callbacks, connection-status changes
 * and spotlight toggles only push into a relay. A throttled subscriber on that relay rebuilds the
 * visible streams and participant list, then hands them both to the state and to
 * ParticipantsStore. Separately it loads the session's live discussion and ends it when the view
 * model is cleared. onInitialize must run first, since triggers pushed before the relay has a
 * subscriber are dropped.
 */
package com.dravono.apps.feature.chat.video

import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import com.opentok.android.Connection
import com.opentok.android.Publisher
import com.opentok.android.Subscriber
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorItem
import ev.CallType
import ev.VideoConfig
import discussion.DiscussionCreator
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import lifecycle.LifecycleState
import timber.log.Timber
import solvidor.SolvidorClient
import solvidor.SolvidorClientInitialData
import java.util.concurrent.TimeUnit

class SolvidorVideoViewModel(
    baseDependencies: BaseDependencies,
    private val config: VideoConfig,
    private val solvidorVideoParticipant: SolvidorVideoParticipant,
    private val assistedEventId: String?,
    solvidorCallClientFactory: SolvidorClient.Factory,
    private val chatsRepository: ChatsRepository,
    private val discussionCreator: DiscussionCreator,
    private val communicator: ParticipantsStore,
    solvidorVideoParticipantConverter: SolvidorVideoParticipantConverter
) : BaseViewModel<SolvidorViewState>(baseDependencies), SolvidorClient.Callbacks {

    interface Factory {
        fun create(config: VideoConfig, solvidorVideoParticipant: SolvidorVideoParticipant, eventId: String?): SolvidorVideoViewModel
    }

    companion object

    /**
     * Built during construction with this class passed as callbacks, so every client event arrives
     * in the overrides in this class.
     */
    private val callClient = solvidorCallClientFactory.create(
        SolvidorClientInitialData(
            config,
            solvidorVideoParticipantConverter.convert(solvidorVideoParticipant),
            this
        )
    )

    /**
     * When true and the room is not an audio roundtable, publishState shows a single stream
     * instead of six.
     */
    private var isSpotlight = false
    private var isRetryable = false

    /**
     * Latest value collected from callClient.state, cached so throttled layout publishes can carry
     * it.
     */
    private var connectionStatus = CallState.IDLE

    init {
        setState(SolvidorViewState())
    }

    override fun onInitialize() {
        super.onInitialize()

        loadLiveDiscussion(config.sessionId(), assistedEventId)
        observeConnectionStatus()
        observeLayoutUpdates()
    }

    override fun onLifecycleChanged(previous: LifecycleState, current: LifecycleState) {
        super.onLifecycleChanged(previous, current)
        if (current == LifecycleState.RESUMED) resumeCall()
    }

    override fun onStreamChanged(streamId: String, hasAudio: Boolean, isActive: Boolean) {
        triggerLayoutUpdate()
    }

    override fun onWarning(warning: String?) {
        // Stored until the next throttled publish, which reads it and clears it, so a warning
        // appears in one state only.
        showWarningMessage = warning
        triggerLayoutUpdate()
    }

    override fun onUpdate() {
        // Publishes at once without throttling; both arguments default to null, so the current
        // connection status is kept and any shown error is cleared.
        publishState()
    }

    override fun onStateChanged(
        publisher: Publisher?,
        connections: Set<Connection>,
        subscribers: Set<Subscriber>
    ) {
        triggerLayoutUpdate()
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the live discussion for this session when the view model is destroyed.
        chatsRepository.endLiveDiscussion(config.sessionId())
        callClient.terminate()
    }

    fun isCallConnected(): Boolean = callClient.isConnected()

    fun pauseCall() {
        callClient.disconnect()
    }

    fun resumeCall() {
        callClient.connect()
    }

    fun setSpotlight(value: Boolean) {
        // The change check avoids queuing a layout rebuild when the mode is unchanged.
        if (isSpotlight != value) {
            isSpotlight = value
            triggerLayoutUpdate()
        }
    }

    override fun canRetry(): Boolean {
        return isRetryable
    }

    private fun triggerLayoutUpdate() {
        // The value 0 carries no meaning; only the emission matters.
        updateLayoutRelay.accept(0)
    }

    private fun observeLayoutUpdates() {
        // throttleLatest publishes the first trigger right away and collapses later ones inside
        // each 750 ms window into one final emission. On error, the subscription is recreated so
        // layout updates keep flowing.
        addDisposable(
            updateLayoutRelay
                .throttleLatest(750, TimeUnit.MILLISECONDS, schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it, "Error while observing updateLayoutThrottle, resubscribing")
                        observeLayoutUpdates()
                    },
                    onNext = {
                        val errorMessage = showWarningMessage
                        showWarningMessage = null
                        publishState(connectionStatus, errorMessage)
                    }
                )
        )
    }

    /**
     * A null connectionData keeps the status already in state, and a null errorMessage clears the
     * shown error.
     */
    private fun publishState(connectionData: CallState? = null, errorMessage: String? = null) {
        val sortedParticipantAndStreams = buildStreamItems()
        val visibleStreamsCount = when (config.callType()) {
            CallType.ROUNDTABLE_AUDIO -> Int.MAX_VALUE
            else -> if (isSpotlight) 1 else 6
        }
        val visibleStreams = sortedParticipantAndStreams.take(visibleStreamsCount)
        // Visible subscriber streams must receive video, so their video subscription is switched
        // back on.
        visibleStreams.forEach {
            (it as? SubscriberStreamItem)?.subscriberKit?.run {
                if (!subscribeToVideo) {
                    subscribeToVideo = true
                }
            }
        }
        // Because the sequence is lazy, video is muted only for the up to 31 items actually taken.
        // With 45 items outside spotlight: 6 visible, items 7 to 37 listed, and 6 + 31 = 37 is
        // less than 45, so an overflow entry with total 45 and increase 37 is added.
        val allParticipants = sortedParticipantAndStreams.asSequence()
            .drop(visibleStreams.size)
            .map { it.muteVideoAndGetParticipant() }
            .take(31)
            .toMutableList()
        val increaseParticipantsCountBy = visibleStreams.size + allParticipants.size
        if (increaseParticipantsCountBy < sortedParticipantAndStreams.size) {
            allParticipants.add(
                OverflowParticipant(
                    totalParticipantsCount = sortedParticipantAndStreams.size,
                    increaseParticipantsCountBy = increaseParticipantsCountBy
                )
            )
        }
        // No publisher yet means both flags read as off.
        val hasVideo = callClient.publisher?.publishVideo ?: false
        val hasAudio = callClient.publisher?.publishAudio ?: false
        val isModeratedStage = config.isModeratedStage
        setState(
            currentState.copy(
                connectionStatus = connectionData ?: currentState.connectionStatus,
                streams = visibleStreams,
                participants = allParticipants,
                hasVideo = hasVideo,
                hasAudio = hasAudio,
                isModeratedStage = isModeratedStage,
                errorMessage = errorMessage?.let { ErrorItem(title = errorMessage) }
            )
        )
        // Other observers get every participant sorted by name, not the on-screen order or the
        // capped list.
        communicator.publishParticipants(
            sortedParticipantAndStreams.sortedBy { it.participant.name }.map { it.participant }
        )
    }

    /**
     * Turns off video for a subscriber that is only listed, not shown; other item types just
     * return their participant.
     */
    private fun StreamItem.muteVideoAndGetParticipant(): ChatParticipant {
        (this as? SubscriberStreamItem)?.subscriberKit?.run {
            subscribeToVideo = false
        }
        return participant
    }

    private fun observeConnectionStatus() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            callClient.state.collect {
                connectionStatus = it
                triggerLayoutUpdate()
            }
        }
    }

    private fun loadLiveDiscussion(sessionKey: String, eventId: String?) {
        addDisposable(
            chatsRepository
                .getLiveDiscussion(sessionKey, eventId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeBy(
                    onError = ::onLiveDiscussionError,
                    onNext = ::onLiveDiscussion
                )
        )
    }

    private fun onLiveDiscussion(simpleChannel: ChannelSimpleData) {
        // A channel with no members leaves the state unchanged.
        if (simpleChannel.members.isNotEmpty()) {
            setState(
                currentState.copy(
                    liveDiscussion = discussionCreator.create(simpleChannel)
                )
            )
        }
    }

    private fun onLiveDiscussionError(throwable: Throwable) {
        Timber.d(throwable)
        // errorMapper turns the throwable into display text for the state's error item.
        val errorMessage = errorMapper.mapToMessage(throwable)
        setState(currentState.copy(errorMessage = ErrorItem(title = errorMessage)))
    }

    private fun buildStreamItems(): List<StreamItem> {
        // A publisher item exists only while the client reports an active publisher.
        val activePublisher = callClient.activePublisher?.let {
            PublisherStreamItem(
                callClient.publisher,
                it,
                callClient.isStreamAudioEnabled(callClient.publisher?.stream)
            )
        }
        val subscribers = callClient.subscribers
        val connections = callClient.connections.toList()
        // Connections that have no subscribed stream yet
        val nonStreamingPublishers = connections.filter { connection ->
            subscribers.none {
                // Matching is by the stream's connection, so a subscriber with a null stream never
                // marks a connection as streaming.
                it.stream?.connection == connection
            }
        }.map { streamingConnection ->
            ConnectionStreamItem(streamingConnection, streamingConnection.toParticipant())
        }

        // Subscribers, the optional publisher and connections without a stream are merged. A null
        // publisher is dropped, and the result is ordered by the client's stream order.
        return subscribers.asSequence()
            .filter { it.stream != null }
            .map(::toStreamItem)
            .plus(activePublisher)
            .plus(nonStreamingPublishers)
            .filterNotNull()
            .sortedWith(StreamItemComparator(callClient.streamOrder))
            .toList()
    }

    private fun toStreamItem(it: Subscriber): StreamItem {
        return SubscriberStreamItem(it, it.toParticipant(), callClient.isStreamAudioEnabled(it.stream))
    }

    private fun Subscriber.toParticipant(): ChatParticipant {
        return this.stream.connection.toParticipant()
    }

    private fun Connection.toParticipant(): ChatParticipant {
        val connectionData = callClient.getConnectionData(this)
        // Prefers the event person, then the channel user, and falls back to an unknown
        // participant shown as "?".
        return connectionData.eventPerson?.let { EventPersonParticipant(it) }
            ?: connectionData.channelUser?.toChatParticipant()
            ?: UnknownParticipant("?")
    }

    fun toggleVideo() {
        callClient.toggleVideo()
    }

    fun toggleAudio() {
        callClient.toggleAudio()
    }

    fun switchCamera() {
        callClient.switchCameraCapturer()
    }

    private var showWarningMessage: String? = null

    private val updateLayoutRelay = PublishRelay.create<Int>()
}
