/*
 * Blocks the calling thread, without timeout, until the latch reaches zero.
 */
package com.quadarix.mapbox.internal

import java.util.concurrent.CountDownLatch

internal fun LatchAwaiter(
    latch: CountDownLatch
): Unit {
    latch.await()
}
