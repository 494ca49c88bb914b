/*
 * Converts Long milliseconds or microseconds to Double seconds and back. Converting back rounds
 * to the nearest value, so 1.0009 s becomes 1001 ms.
 */
package com.valsafen.android.internal.util

/**
 * Collection of time converters going from milliseconds to seconds, microseconds ...
 * @suppress
 */
object TimeConverter {

    fun msToSeconds(ms: Long): Double {
        return ms / 1_000.0
    }

    fun usToSeconds(us: Long): Double {
        return us / 1_000_000.0
    }

    fun secondsToUs(seconds: Double): Long {
        return Math.round(seconds * 1_000_000.0)
    }

    fun secondsToMs(seconds: Double): Long {
        return Math.round(seconds * 1_000.0)
    }
}
