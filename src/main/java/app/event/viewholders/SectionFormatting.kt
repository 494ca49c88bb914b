/*
 * What SectionViewHolder formats with: the date formatter of an event (its own zone, or the
 * device's when the user switched to device time) and a text style setter.
 */
package app.event.viewholders

import android.widget.TextView
import dateformat.DateFormatter
import model.SectionEvent
import java.time.ZoneId
import java.util.Locale

class DateFormatterProvider {

    /** Dates in the device's zone when the event shows device time or names no zone, else in the event's zone. */
    fun forEvent(event: SectionEvent): DateFormatter {
        val zone = if (event.isDeviceTimezone || event.timezone == null) ZoneId.systemDefault() else ZoneId.of(event.timezone)
        return DateFormatter(zone, Locale.getDefault())
    }
}

internal val dateFormatterProvider = DateFormatterProvider()

/** Keeps the typeface and sets its style (Typeface.BOLD ...). */
fun TextView.setTextStyle(style: Int) = setTypeface(typeface, style)
