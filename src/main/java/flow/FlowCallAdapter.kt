/*
 * Turns a Stream into a Flow by subscribing a ChannelSubscriber and passing its channel to i_2.U.
 * The stream starts as soon as adapt runs, not when collection begins.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i_2
import streams.Stream
import streams.StreamAdapter

/**
 * Adapts a [Stream] to a [Flow].
 */
class FlowCallAdapter<T>(private val bufferSize: Int) : StreamAdapter<T, Flow<T>> {
    override fun adapt(stream: Stream<T>): Flow<T> = i_2.U(ChannelSubscriber<T>(bufferSize).subscribe(stream))
}
