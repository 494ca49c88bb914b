/*
 * Parses dates of the form year[-month[-day]] into a Calendar through a lazily compiled regex, and
 * converts a Date into a Duration counted from the epoch.
 */
package com.valsafen.android.internal.util

import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import kotlin.time.Duration.Companion.milliseconds

private val simpleDateRegex by lazy { createSimpleDateRegex() }

/**
 * Parse a string in simple ISO8601 format and convert it into a Calendar object.
 *
 * The string should at least contain a year, but the month and day are optional and default to 1
 * if they are not given. The string may also optionally contain a time part, but this will be
 * discarded.
 */
internal fun parseSimpleDateStringToCalendar(stringDate: String): Calendar? {
    val matcher = simpleDateRegex.matcher(stringDate)
    // Because of the ^ anchor, find() needs only a matching prefix, so trailing text such as a
    // time part is ignored; input without a leading year gives null.
    if (!matcher.find()) return null

    val instance = Calendar.getInstance()
    // clear() resets every field, so the time of day is left at its defaults rather than the
    // current time.
    instance.clear()
    instance[Calendar.YEAR] = checkNotNull(matcher.group(1)).toInt()
    // Calendar months are zero-based
    instance[Calendar.MONTH] = matcher.group(2)?.let { it.toInt() - 1 } ?: 0
    instance[Calendar.DAY_OF_MONTH] = matcher.group(3)?.toInt() ?: 1
    return instance
}

private fun createSimpleDateRegex(): Pattern {
    val separator = "-"
    val year = "(\\d+)"
    val month = "(\\d+)"
    val dayOfMonth = "(\\d+)"
    // Month and day are optional groups, so "2020-05" fills only the month and "2020" gives
    // January 1.
    val optionalMonthAndDay = "(?:$separator$month)?(?:$separator$dayOfMonth)?"
    val regexTemplate = "^$year$optionalMonthAndDay"
    return Pattern.compile(regexTemplate)
}

internal fun Date.toDuration() = time.milliseconds
