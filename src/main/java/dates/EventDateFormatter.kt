/*
 * Writes an event's date range in the zone its dates carry (the event's time zone): one date when
 * the event starts and ends on the same day, else "start – end".
 */
package dates

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class EventDateFormatter(locale: Locale) {

    private val dayFormat = DateTimeFormatter.ofPattern("d MMM yyyy", locale)

    fun format(start: ZonedDateTime, end: ZonedDateTime?): String {
        val first = dayFormat.format(start)
        if (end == null || end.toLocalDate() == start.toLocalDate()) return first
        return "$first – ${dayFormat.format(end)}"
    }
}
