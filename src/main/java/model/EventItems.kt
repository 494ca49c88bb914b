/*
 * The rows of an event's page: its header (image, video and views) and its about section.
 */
package model

import com.dravono.apps.core.data.db.room.model.event.EventType
import java.time.ZonedDateTime

data class EventListItem(val imageUrl: String?, val videoUrl: String?, val items: List<CardItem>)

/** What the about section needs of the event: its zone (IANA id), its format, and whether its dates show in the device's zone. */
data class SectionEvent(val timezone: String?, val type: EventType, val isDeviceTimezone: Boolean)

data class SectionItem(
    val event: SectionEvent,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime?,
    val info: String?,
    val description: String?,
)
