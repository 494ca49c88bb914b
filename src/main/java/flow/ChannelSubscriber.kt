/*
 * Bridges a callback Stream into a coroutine channel. subscribe starts the stream with this
 * observer and returns the channel, onNext pushes values into it, and onError or cancel close the
 * channel and dispose the subscription.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import streams.Stream

/**
 * It acts as a subscriber and delegate T value to be collected in a coroutine Channel.
 */
class ChannelSubscriber<T>(bufferSize: Int) : Stream.Observer<T> {

    /**
     * With DROP_OLDEST a full buffer discards its oldest value instead of blocking the stream's
     * caller, so a slow receiver only sees the newest bufferSize values.
     */
    private val channel: Channel<T> =
        Channel(capacity = bufferSize, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Stays null until subscribe runs, so cancel or onError before that only close the channel.
     */
    private var subscription: Stream.Disposable? = null

    init {
        channel.invokeOnClose { subscription?.dispose() }
    }

    override fun cancel() {
        channel.close()
        subscription?.dispose()
    }

    override fun onNext(data: T) {
        // Values that cannot be sent are dropped
        channel.trySendBlocking(data)
            .onClosed { }
            .onFailure { }
    }

    override fun onError(throwable: Throwable) {
        // Closing with the throwable makes receivers fail with it once they have drained the
        // buffered values.
        channel.close(throwable)
        subscription?.dispose()
    }

    fun subscribe(stream: Stream<T>): ReceiveChannel<T> {
        subscription = stream.start(this)
        return channel
    }
}
