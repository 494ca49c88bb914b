/*
 * Converts between flows of byte arrays and blocking byte streams in both directions. toByteArray
 * collects a whole flow into one array. toByteFlow reads an InputStream on a worker context into a
 * shared buffer, and each time the worker signals it emits whatever has built up. toInputStream
 * launches a collector that writes every array into a PipedOutputStream connected to the
 * PipedInputStream it returns. Both bridges pass a background failure to the consumer, either as a
 * channel close cause or through a shared reference checked on read.
 */
package com.valsafen.android.internal.util

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Transform Flow of ByteArrays to ByteArray.
 * This is an expensive method that should be used only for small files.
 */
internal suspend fun Flow<ByteArray>.toByteArray(): ByteArray {
    var array: ByteArray
    // The 8192 is only the starting capacity; the buffer grows with each chunk, so the entire flow
    // ends up held in memory.
    ByteArrayOutputStream(8192).use { out ->
        collect { out.write(it) }
        array = out.toByteArray()
    }
    return array
}

/**
 * Transforms InputStream to a Flow of bytearrays.
 */
internal fun InputStream.toByteFlow(bufferSize: Int = 8 * 1024, context: CoroutineContext = Dispatchers.IO): Flow<ByteArray> = flow {
    coroutineScope {
        val output = ByteArrayOutputStream(bufferSize)
        // Guards output, which the worker writes while the collector drains and resets it from
        // another thread.
        val outputLock = Mutex()

        // use a conflated channel to notify of available data in the buffer
        val readerChannel = Channel<Unit>(Channel.CONFLATED)
        launch(context) { // running on worker thread
            try {
                use { input ->
                    ensureActive()
                    val buffer = ByteArray(bufferSize)
                    var bytesRead = input.read(buffer)
                    while (bytesRead >= 0) {
                        ensureActive()
                        outputLock.withLock {
                            output.write(buffer, 0, bytesRead)
                        }
                        // trySend on a conflated channel never suspends, and signals sent before
                        // the collector wakes merge into one, so the consumer must drain in a
                        // loop.
                        readerChannel.trySend(Unit)
                        bytesRead = input.read(buffer)
                    }
                    ensureActive()
                    // A normal close completes consumeAsFlow, ending the returned flow after the
                    // final drain.
                    readerChannel.close()
                }
            } catch (e: CancellationException) {
                // cancel underlying channel
                readerChannel.cancel(e)
                // Rethrown so the launched job itself ends as cancelled.
                throw e
            } catch (e: Exception) {
                // close underlying channel with exception
                readerChannel.close(e)
            }
        }

        // drain the buffer each time the reader signals new data
        readerChannel.consumeAsFlow().collect {
            while (true) {
                currentCoroutineContext().ensureActive()
                val data = outputLock.withLock {
                    // Copy and reset share one lock, so no write can land between them and be
                    // lost; two 8 KB chunks written before this runs come out as one 16 KB array.
                    output.toByteArray().apply { output.reset() }
                }
                currentCoroutineContext().ensureActive()
                // An empty buffer means everything signalled so far is emitted, so wait for the
                // next signal.
                if (data.isEmpty()) {
                    break
                }
                emit(data)
            }
        }
    }
}

/**
 * Converts a flow of bytearrays to a pipedinputstream.
 * This is only benefitial if you want to give a stream to a third party.
 * Otherwise it is a lot less efficient than just collecting the flow.
 */
internal fun Flow<ByteArray>.toInputStream(bufferSize: Int = 8 * 1024, scope: CoroutineScope = CoroutineScope(Dispatchers.IO)): InputStream {
    // Holds a failure from the collecting job so the reading side can rethrow it.
    val error = AtomicReference<Exception?>(null)

    // create a piped input stream so we can transform a flow back into an inputstream
    // (yes, this is anti-pattern)
    lateinit var job: Job
    val pipedInput = object: PipedInputStream(bufferSize) {
        @Synchronized
        override fun read(): Int {
            error.get()?.let { e ->
                throw e
            }
            val result = super.read()
            // use closes the pipe only after the catch has stored the error, so end of stream
            // caused by a failure is rethrown here instead of looking like a normal end.
            if (result == -1) {
                error.get()?.let { e ->
                    throw e
                }
            }
            return result
        }

        override fun close() {
            // Stops the collector from writing into a pipe nobody reads; job is assigned before
            // this object is returned.
            job.cancel()
            super.close()
        }
    }
    val stream = PipedOutputStream(pipedInput)

    job = scope.launch {
        stream.use {
            try {
                // Flushing after each array wakes a reader blocked on the pipe.
                collect {
                    currentCoroutineContext().ensureActive()
                    stream.write(it)
                    stream.flush()
                }
            } catch (e: CancellationException) {
                // intentionally left blank
            } catch (e: Exception) {
                error.set(e)
            }
        }
    }

    // Returned at once while collection runs concurrently in scope; without a scope argument, each
    // call creates its own IO scope.
    return pipedInput
}
