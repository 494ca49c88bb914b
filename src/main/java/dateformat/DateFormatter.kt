/*
 * Formats instants in one time zone and locale, in the styles the event pages use.
 */
package dateformat

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

enum class DateStyle(val pattern: String) {
    DATETIME_FULL("EEEE d MMMM yyyy, HH:mm"),
    DATE_FULL("EEEE d MMMM yyyy"),
    TIME_ONLY("HH:mm"),
}

class DateFormatter(val zone: ZoneId, private val locale: Locale) {

    /** [date] as seen in this formatter's zone. */
    fun format(date: ZonedDateTime, style: DateStyle): String =
        DateTimeFormatter.ofPattern(style.pattern, locale).format(date.withZoneSameInstant(zone))
}
