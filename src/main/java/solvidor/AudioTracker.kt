/*
 * Follows the audio level of the call's streams: a stream is speaking while its level is above a
 * threshold; each change is told to the listener.
 */
package solvidor

import com.opentok.android.PublisherKit
import com.opentok.android.SubscriberKit

class AudioTracker : PublisherKit.AudioLevelListener, SubscriberKit.AudioLevelListener {
    interface Listener {
        fun onStreamChanged(streamId: String, hasAudio: Boolean, isActive: Boolean)
    }

    private var listener: Listener? = null
    private val active = hashMapOf<String, Boolean>()
    private var lastActive: String? = null

    fun bind(listener: Listener) {
        this.listener = listener
    }

    fun isEnabled(streamId: String) = active[streamId] == true

    fun trackId() = lastActive

    override fun onAudioLevelUpdated(publisher: PublisherKit, audioLevel: Float) {
        publisher.stream?.let { update(it.streamId, it.hasAudio(), audioLevel) }
    }

    override fun onAudioLevelUpdated(subscriber: SubscriberKit, audioLevel: Float) {
        subscriber.stream?.let { update(it.streamId, it.hasAudio(), audioLevel) }
    }

    private fun update(streamId: String, hasAudio: Boolean, level: Float) {
        val isActive = hasAudio && level > 0.1f
        if (isActive) lastActive = streamId
        if (active.put(streamId, isActive) != isActive) listener?.onStreamChanged(streamId, hasAudio, isActive)
    }
}
