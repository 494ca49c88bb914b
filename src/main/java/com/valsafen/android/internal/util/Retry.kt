/*
 * Runs a suspending request, retrying after any thrown Exception and waiting longer each time, up
 * to the maximum delay, until the attempt limit is reached and the last exception is rethrown.
 */
package com.valsafen.android.internal.util

import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * Runs the request and retries it when it throws. With each failed attempt, the delay before the
 * next attempt gets exponentially bigger. The delay is capped by a maximum value. Note that the
 * provided coroutine will run on the receiver coroutine context.
 *
 * @param maxRetry Maximum number of attempts.
 * @param baseDelayInMs The delay before the first retry.
 * @param maxDelayInMs Maximum delay between two retries.
 * @param request The request to retry.
 */
internal suspend fun <T> retryWithExponentialBackoff(
    maxRetry: Int = 3,
    baseDelayInMs: Long = 200,
    maxDelayInMs: Long = 1000,
    request: suspend () -> T
): T {
    var iterationCount = 0
    while (true) {
        try {
            return request()
        } catch (e: Exception) {
            // The delay is computed before the limit check. With the defaults, the waits are 200
            // ms and then 400 ms, and the third failure rethrows, so the 1000 ms cap is never
            // reached.
            val delayValue = min(baseDelayInMs * (1 shl iterationCount), maxDelayInMs)
            iterationCount++
            if (iterationCount == maxRetry) {
                throw e
            }
            delay(delayValue)
        }
    }
}
