/*
 * Hands out the ChannelSubscriber's channel directly. The stream starts inside adapt, before
 * anyone receives, and values are buffered up to bufferSize.
 */
package flow

import kotlinx.coroutines.channels.ReceiveChannel
import streams.Stream
import streams.StreamAdapter

/**
 * Adapts a [Stream] to a [ReceiveChannel].
 */
class ChannelCallAdapter<T>(private val bufferSize: Int) : StreamAdapter<T, ReceiveChannel<T>> {
    override fun adapt(stream: Stream<T>): ReceiveChannel<T> = ChannelSubscriber<T>(bufferSize).subscribe(stream)
}
