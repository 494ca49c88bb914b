/*
 * An event's page over the core GraphQL API (EventDetailsQuery): the event with its dates in its
 * own time zone, the user's registration request status and its views in their layout.
 */
package com.dravono.apps.feature.community.event.details

import android.graphics.Color
import app.eventdisplay.EventViewsLayoutMapper
import app.requeststatus.RequestStatus
import app.requeststatus.RequestStatusMapper
import com.dravono.apps.android.coreapi.EventDetailsQuery
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.graphql.CoreApolloClient
import model.CardItem
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class EventPage(
    val id: String,
    val name: String,
    val description: String?,
    val bannerUrl: String?,
    val videoUrl: String?,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime?,
    val timezone: String,
    val type: EventType,
    val requestStatus: RequestStatus?,
    val layoutType: EventLayoutType,
    val views: List<CardItem>,
    /** Each view's kind (its schema type) by view id. */
    val viewTypes: Map<String, String> = emptyMap(),
)

class EventDetailsRepository(private val coreApolloClient: CoreApolloClient) {

    private val layoutMapper = EventViewsLayoutMapper()
    private val requestStatusMapper = RequestStatusMapper()

    /** The event [eventId]; NoSuchElementException when the server knows no such event. */
    suspend fun eventPage(eventId: String): EventPage {
        val event = coreApolloClient.query(EventDetailsQuery(eventId)).event
            ?: throw NoSuchElementException("No event $eventId")
        val zone = ZoneId.of(event.timezone)
        return EventPage(
            id = event._id,
            name = event.name,
            description = event.description,
            bannerUrl = event.bannerUrl,
            videoUrl = event.videoUrl,
            startDate = Instant.parse(event.startDate).atZone(zone),
            endDate = event.endDate?.let { Instant.parse(it).atZone(zone) },
            timezone = event.timezone,
            type = when (event.format) {
                Core_EventTypeEnum.VIRTUAL -> EventType.VIRTUAL
                Core_EventTypeEnum.HYBRID -> EventType.HYBRID
                else -> EventType.PHYSICAL
            },
            requestStatus = event.registrationRequestStatus?.let { requestStatusMapper.toRequestStatus(it) },
            // A layout this app doesn't know shows as the list.
            layoutType = layoutMapper.toLayout(event.viewsLayout) ?: EventLayoutType.LIST,
            views = event.views.map { CardItem(it.id, it.iconUrl, it.imageUrl, Color.parseColor(it.color), it.name) },
            viewTypes = event.views.associate { it.id to it.__typename },
        )
    }
}
