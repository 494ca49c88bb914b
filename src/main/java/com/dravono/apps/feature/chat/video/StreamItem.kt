/*
 * A tile of the video call: the own publisher, a subscribed remote stream, or a connection that
 * sends no stream yet.
 */
package com.dravono.apps.feature.chat.video

import com.opentok.android.Connection
import com.opentok.android.Publisher
import com.opentok.android.Subscriber

sealed class StreamItem {
    abstract val participant: ChatParticipant
    abstract val connectionId: String?
}

data class PublisherStreamItem(val publisher: Publisher?, override val participant: ChatParticipant, val isAudioEnabled: Boolean) : StreamItem() {
    override val connectionId get() = publisher?.stream?.connection?.connectionId
}

data class SubscriberStreamItem(val subscriberKit: Subscriber, override val participant: ChatParticipant, val isAudioEnabled: Boolean) : StreamItem() {
    override val connectionId get() = subscriberKit.stream?.connection?.connectionId
}

data class ConnectionStreamItem(val connection: Connection, override val participant: ChatParticipant) : StreamItem() {
    override val connectionId get() = connection.connectionId
}

/** Orders tiles by when their connection joined ([streamOrder]: connection ids, first joined first). */
class StreamItemComparator(private val streamOrder: List<String>) : Comparator<StreamItem> {
    override fun compare(a: StreamItem, b: StreamItem) = position(a).compareTo(position(b))

    private fun position(item: StreamItem) = streamOrder.indexOf(item.connectionId).let { if (it < 0) Int.MAX_VALUE else it }
}
