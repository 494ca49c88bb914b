/*
 * A community's page over the core GraphQL API (CommunityEventsQuery): the community and its
 * events, each event's dates read in the event's own time zone.
 */
package com.dravono.apps.feature.community

import com.dravono.apps.android.coreapi.CommunityEventsQuery
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.graphql.CoreApolloClient
import items.EventItem
import java.time.Instant
import java.time.ZoneId

/** The community as its page shows it. */
data class CommunityEvents(
    val name: String,
    val description: String?,
    val bannerUrl: String?,
    val events: List<EventItem>,
    val suggestedEvents: List<EventItem>,
)

class CommunityRepository(private val coreApolloClient: CoreApolloClient) {

    /** The community [communityId]; NoSuchElementException when the server knows no such community. */
    suspend fun communityEvents(communityId: String): CommunityEvents {
        val community = coreApolloClient.query(CommunityEventsQuery(communityId)).community
            ?: throw NoSuchElementException("No community $communityId")
        return CommunityEvents(
            name = community.name,
            description = community.description,
            bannerUrl = community.bannerUrl,
            events = community.events.nodes.map { eventItem(it._id, it.name, it.bannerUrl, it.startDate, it.endDate, it.timezone, it.format) },
            suggestedEvents = community.suggestedEvents.nodes.map { eventItem(it._id, it.name, it.bannerUrl, it.startDate, it.endDate, it.timezone, it.format) },
        )
    }

    private fun eventItem(id: String, name: String, bannerUrl: String?, start: String, end: String?, timezone: String, format: Core_EventTypeEnum): EventItem {
        val zone = ZoneId.of(timezone)
        return EventItem(
            id = id,
            name = name,
            bannerUrl = bannerUrl,
            startDate = Instant.parse(start).atZone(zone),
            endDate = end?.let { Instant.parse(it).atZone(zone) },
            type = when (format) {
                Core_EventTypeEnum.VIRTUAL -> EventType.VIRTUAL
                Core_EventTypeEnum.HYBRID -> EventType.HYBRID
                else -> EventType.PHYSICAL
            },
        )
    }
}
