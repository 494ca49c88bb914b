/*
 * Chooses a StreamAdapter by a type's raw class. Flow gets a FlowCallAdapter and ReceiveChannel
 * gets a ChannelCallAdapter, and both use bufferSize, which defaults to 128.
 */
package flow

import java.lang.reflect.Type
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import streams.StreamAdapter
import types.TypeUtils

/**
 * A factory for creating [StreamAdapter] instances that adapt a stream for the [Flow] and [ReceiveChannel] types.
 *
 * @property bufferSize The buffer size for the underlying channel.
 */
class FlowCallAdapterFactory(private val bufferSize: Int = 128) : StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any, Any> {
        // Only the raw class counts, so Flow<String> and Flow<Int> both map to FlowCallAdapter.
        // Any other class, for example List, throws IllegalArgumentException.
        val rawType = TypeUtils.getRawType(type)
        return when (rawType) {
            Flow::class.java -> FlowCallAdapter<Any>(bufferSize)
            ReceiveChannel::class.java -> ChannelCallAdapter<Any>(bufferSize)
            else -> throw IllegalArgumentException("${TypeUtils.getRawType(type)} Unable to determine this type")
        }
    }
}
