/*
 * Tracks per-code cooldown deadlines so each barcode value is acted on at most once per
 * five-second window. tryAcquire first drops expired deadlines, then either rejects a code still
 * cooling down or records a new deadline for it. block sets a deadline of any length directly. All
 * time comes from the injected TimeSource.
 */
package app.scanner

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * One "barcode currently in cooldown" entry per data code — sticky interval, eager eviction.
 *
 * For any code C, two consecutive [tryAcquire] calls return `true` the first time and
 * `false` the second time, as long as the second call lands within [window] of the first.
 */
class RateLimiter(private val timeSource: TimeSource) {

    /**
     * Maps each code to the TimeMark at which its cooldown ends; only tryAcquire triggers
     * eviction, so expired entries stay until its next call.
     */
    private val entries = LinkedHashMap<String, TimeMark>()

    /**
     * Drops every entry whose cooldown has passed.
     */
    private fun evictExpired() {
        entries.entries.removeAll { isExpired(it) }
    }

    /**
     * Puts [code] in cooldown for [duration]. Until then, [tryAcquire] for [code] returns `false`.
     */
    fun block(code: String, duration: Duration) {
        entries[code] = timeSource.markNow() + duration
    }

    /**
     * Atomic-ish "claim this code if it isn't already in cooldown".
     *
     * Returns `true` and starts a fresh [window]-long cooldown when [code] is not
     * currently in cooldown. Returns `false` and leaves the existing cooldown untouched
     * when [code] is in cooldown.
     */
    fun tryAcquire(code: String): Boolean {
        evictExpired()
        // After eviction any remaining entry is still pending; e.g. acquired at 0s, a call at 3s
        // returns false, while a call at 6s finds it evicted and sets a new deadline at 11s.
        if (entries[code]?.hasNotPassedNow() == true) {
            return false
        }
        entries[code] = timeSource.markNow() + window
        return true
    }

    /**
     * Whether the cooldown of [entry] has passed.
     */
    private fun isExpired(entry: MutableMap.MutableEntry<String, TimeMark>): Boolean =
        entry.value.hasPassedNow()

    private companion object {
        // Cooldown applied by tryAcquire; block uses its own duration instead.
        private val window: Duration = 5.seconds
    }
}
