/*
 * Holds a set of Long values as a list of inclusive ranges and offers set operations on it: union,
 * intersection, inversion, shifting and lookups by value or by a contained range. Most operations
 * expect the ranges to be sorted by start and not to overlap, with each start no greater than its
 * end, the layout that checkNormalized describes. Union runs two private helpers in order:
 * mergeSorted interleaves both lists by start, then mergeOverlaps joins ranges that overlap or
 * touch. Every operation returns a LongRanges instead of changing this one, and the companion
 * shares a single empty instance and a single unbounded instance.
 */
package com.valsafen.android.internal.util

import com.valsafen.android.internal.timerange.TimeRange
import com.valsafen.android.internal.timerange.TimeRanges
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Delegating List to ranges lets callers index and iterate the ranges directly, and the data class
 * compares and hashes instances by that list.
 */
data class LongRanges(private val ranges: List<LongRange>) : List<LongRange> by ranges {
    /**
     * Returns the value itself when a range holds it, otherwise the nearest range boundary, so
     * with 0..9 and 20..29 the value 13 gives 9 (distance 4 against 7). Values below the first
     * start or above the last end clip to those outer bounds.
     */
    fun clipToNearest(value: Long): Long {
        // An empty set has no boundary to clip to, so the result is 0.
        if (isEmpty()) {
            return 0
        }

        val start = ranges.first().start
        if (value <= start) {
            return start
        }

        // last() on a LongRange is its final value, the same as endInclusive here.
        val end = ranges.last().last()
        if (value >= end) {
            return end
        }

        var t = 0L
        var nearestDistance = Long.MAX_VALUE
        // Distances are compared with a strict less-than, so on a tie the earlier boundary wins:
        // with 0..10 and 20..30 the value 15 gives 10.
        for (r in ranges) {
            if (value in r) {
                return value
            }

            var distance = abs(value - r.start)
            if (distance < nearestDistance) {
                t = r.start
                nearestDistance = distance
            }

            distance = abs(value - r.endInclusive)
            if (distance < nearestDistance) {
                t = r.endInclusive
                nearestDistance = distance
            }
        }
        return t
    }

    fun contains(value: Long): Boolean {
        return ranges.any { value in it }
    }

    fun containsRange(range: LongRange): Boolean {
        for (r in ranges) {
            if (r.contains(range)) {
                return true
            }
        }
        return false
    }

    fun find(value: Long): LongRange? {
        return ranges.find { value in it }
    }

    fun findRange(range: LongRange): LongRange? {
        return ranges.find { it.contains(range) }
    }

    fun indexOf(value: Long): Int {
        return ranges.indexOfFirst { value in it }
    }

    fun indexOfRange(range: LongRange): Int {
        return ranges.indexOfFirst { it.contains(range) }
    }

    /**
     * A single range goes through union, so it merges with any range it overlaps or touches.
     */
    fun insert(range: LongRange): LongRanges {
        return union(LongRanges(listOf(range)))
    }

    fun intersect(other: LongRanges): LongRanges {
        val s = mutableListOf<LongRange>()

        var a = 0
        var b = 0
        // Walks both sorted lists with one index each and keeps every non-empty overlap of the
        // current pair, so [0..5, 10..15] with [3..12] gives 3..5 and 10..12.
        while (a < ranges.size && b < other.ranges.size) {
            val ra = ranges[a]
            val rb = other.ranges[b]

            val start = max(ra.start, rb.start)
            val endInclusive = min(ra.endInclusive, rb.endInclusive)
            if (start <= endInclusive) {
                s.add(start..endInclusive)
            }

            // The range that ends first cannot overlap anything later in the other list, so only
            // its index moves on; when both end together, both indexes move.
            when (ra.endInclusive.compareTo(rb.endInclusive)) {
                0 -> {
                    a++
                    b++
                }
                -1 -> a++
                else -> b++
            }
        }

        return LongRanges(s)
    }

    /**
     * Builds the complement over the whole Long span, so [0..4, 10..14] gives Long.MIN_VALUE..-1,
     * 5..9 and 15..Long.MAX_VALUE.
     */
    fun invert(): LongRanges {
        // Nothing is covered, so the complement is the single unbounded range.
        if (isEmpty()) {
            return infiniteRanges
        }

        val s = mutableListOf<LongRange>()

        val first = ranges.first()
        if (first.start != Long.MIN_VALUE) {
            s.add(Long.MIN_VALUE until first.start)
        }

        for (i in 0 until ranges.size - 1) {
            val r1 = ranges[i]
            val r2 = ranges[i + 1]
            // Adds the gap between two neighbours, from one past the first end up to just before
            // the next start.
            s.add(r1.endInclusive + 1 until r2.start)
        }

        val last = ranges.last()
        if (last.endInclusive != Long.MAX_VALUE) {
            s.add(last.endInclusive + 1..Long.MAX_VALUE)
        }

        return LongRanges(s)
    }

    /**
     * Returns the first range that starts after value, or null when no range does.
     */
    fun nextRange(value: Long): LongRange? {
        for (r in ranges) {
            if (r.endInclusive >= value && value !in r && r.start > value) {
                return r
            }
        }
        return null
    }

    /**
     * Remembers the latest range ending before value and returns it once a range holds value or
     * starts after it.
     */
    fun previousRange(value: Long): LongRange? {
        var previousRange: LongRange? = null
        for (r in ranges) {
            if (r.endInclusive < value) {
                previousRange = r
            } else if (value in r || r.start > value) {
                return previousRange
            }
        }
        return previousRange
    }

    fun shift(offset: Long): LongRanges {
        // An empty set or a zero offset returns this same instance rather than a copy.
        if (isEmpty() || offset == 0L) {
            return this
        }

        return LongRanges(ranges.map { it.shift(offset) })
    }

    /**
     * Divides each bound by timescale, so 90000..180000 with timescale 90000.0 becomes 1.0 to 2.0.
     * Long.MIN_VALUE and Long.MAX_VALUE stand for open ends and become negative and positive
     * infinity, with hasStart or hasEnd set to false.
     */
    fun toTimeRanges(timescale: Double = 1.0): TimeRanges {
        return TimeRanges(ranges.map { r ->
            val hasStart = r.start != Long.MIN_VALUE
            val hasEnd = r.endInclusive != Long.MAX_VALUE

            val rs = if (hasStart) r.start / timescale else Double.NEGATIVE_INFINITY
            val re = if (hasEnd) r.endInclusive / timescale else Double.POSITIVE_INFINITY

            TimeRange(rs, re, hasStart, hasEnd)
        })
    }

    /**
     * If either side is empty, the other instance is returned as it is.
     */
    fun union(other: LongRanges): LongRanges {
        return when {
            this.isEmpty() -> other
            other.isEmpty() -> this
            else -> LongRanges(mergeOverlaps(mergeSorted(ranges, other.ranges)))
        }
    }

    companion object {
        @JvmStatic
        fun empty(): LongRanges = emptyTimeRanges

        @JvmStatic
        fun infinite(): LongRanges = infiniteRanges

        private val emptyTimeRanges = LongRanges(emptyList())
        private val infiniteRanges = LongRanges(listOf(Long.MIN_VALUE..Long.MAX_VALUE))
    }
}

// Ranges must be sorted, non-overlapping and each start must not exceed its end.
private fun List<LongRange>.checkNormalized() {
    forEachIndexed { index, range ->
        val previous = getOrNull(index - 1)
        require(previous == null || range.start > previous.endInclusive) {
            "The start of a range must be greater than the end of all earlier ranges."
        }
        require(range.start <= range.endInclusive) {
            "The start of a range must be less than or equal to the end of that same range."
        }
    }
}

/**
 * True when other lies entirely inside this range, with both ends inclusive.
 */
private fun LongRange.contains(other: LongRange): Boolean {
    return start <= other.start && other.endInclusive <= endInclusive
}

/**
 * Expects input sorted by start and folds each range into the one being built while they overlap
 * or touch.
 */
private fun mergeOverlaps(ranges: List<LongRange>): List<LongRange> {
    if (ranges.size < 2) {
        return ranges
    }

    val s = ArrayList<LongRange>(ranges.size)

    val rIt = ranges.iterator()
    var current = rIt.next()
    while (rIt.hasNext()) {
        val r2 = rIt.next()
        when {
            current.contains(r2) -> {}
            // The +1 also joins adjacent ranges, so 0..4 followed by 5..9 becomes 0..9.
            r2.start <= current.endInclusive + 1 -> current = current.start..r2.endInclusive
            else -> {
                s.add(current)
                current = r2
            }
        }
    }
    s.add(current)
    return s
}

/**
 * Merges two start-sorted lists into one. Equal starts order by end, and ranges that are exactly
 * equal take the one from r2 first.
 */
private fun mergeSorted(r1: List<LongRange>, r2: List<LongRange>): List<LongRange> {
    val s = ArrayList<LongRange>(r1.size + r2.size)
    var i1 = 0
    var i2 = 0
    while (i1 < r1.size && i2 < r2.size) {
        val x1 = r1[i1]
        val x2 = r2[i2]
        if (x1.start < x2.start || x1.start == x2.start && x1.endInclusive < x2.endInclusive) {
            s.add(x1)
            i1++
        } else {
            s.add(x2)
            i2++
        }
    }
    // Once one list runs out, the rest of the other is already sorted and is appended as it
    // stands.
    s.addAll(r1.subList(i1, r1.size))
    s.addAll(r2.subList(i2, r2.size))
    return s
}

private fun LongRange.shift(offset: Long): LongRange {
    return LongRange(start + offset, endInclusive + offset)
}
