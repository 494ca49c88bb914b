/*
 * A community's page over the core GraphQL API (CommunityEventsQuery): the community and its
 * events, each event's dates read in the event's own time zone, and the user's registration to it
 * (the events are kept in EventsRepository, for their registration to be resolved).
 */
package com.dravono.apps.feature.community

import com.dravono.apps.android.coreapi.CommunityEventsQuery
import com.dravono.apps.android.coreapi.type.Core_EventRegistrationTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import com.dravono.apps.core.data.repository.EventsRepository
import com.dravono.apps.core.ui.base.EventMode
import eventmodel.Event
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

/**
 * Reads one community through CoreApolloClient and maps its event nodes in two ways: into Event
 * registrations handed to EventsRepository.keep, and into EventItem values for the page.
 */
class CommunityRepository(private val coreApolloClient: CoreApolloClient, private val eventsRepository: EventsRepository) {

    /** The community [communityId]; NoSuchElementException when the server knows no such community. */
    suspend fun communityEvents(communityId: String): CommunityEvents {
        val community = coreApolloClient.query(CommunityEventsQuery(communityId)).community
            ?: throw NoSuchElementException("No community $communityId")
        // Registrations for regular and suggested events are kept together, before any EventItem
        // is built. An event that appears in both lists is passed twice. If a node's mapping
        // throws, nothing is kept.
        eventsRepository.keep((community.events.nodes + community.suggestedEvents.nodes).map(::registration))
        return CommunityEvents(
            name = community.name,
            description = community.description,
            bannerUrl = community.bannerUrl,
            events = community.events.nodes.map(::eventItem),
            suggestedEvents = community.suggestedEvents.nodes.map(::eventItem),
        )
    }

    /**
     * Instant.parse requires an ISO-8601 instant and ZoneId.of a known zone id; either one
     * throwing fails the whole communityEvents call.
     */
    private fun eventItem(node: CommunityEventsQuery.Node): EventItem {
        // Start and end are the server's instants shifted into the event's zone, not changed. An
        // instant at 18:00 UTC in a zone two hours ahead reads as 20:00 local.
        val zone = ZoneId.of(node.timezone)
        return EventItem(
            id = node._id,
            name = node.name,
            bannerUrl = node.bannerUrl,
            startDate = Instant.parse(node.startDate).atZone(zone),
            endDate = node.endDate?.let { Instant.parse(it).atZone(zone) },
            type = when (node.format) {
                // Any format other than VIRTUAL or HYBRID maps to PHYSICAL.
                Core_EventTypeEnum.VIRTUAL -> EventType.VIRTUAL
                Core_EventTypeEnum.HYBRID -> EventType.HYBRID
                else -> EventType.PHYSICAL
            },
            registrationPrompt = when {
                // The branches are checked in order. A registered user gets no prompt, so
                // CommunityFragment opens the event directly. Otherwise an admin gets
                // RegisterAsAdmin even after a declined request, a declined request gives
                // AccessDenied, and any other status gives Register.
                node.isRegistered -> null
                node.isAdmin -> EventMode.RegisterAsAdmin(node._id)
                node.registrationRequestStatus == Core_RequestStatus.DECLINED -> EventMode.AccessDenied(node._id)
                else -> EventMode.Register(node._id)
            },
        )
    }

    /**
     * Only id, admin flag, registration type, slug and external URL are set on the Event that
     * EventsRepository keeps.
     */
    private fun registration(node: CommunityEventsQuery.Node) = Event(
        id = node._id,
        isAdmin = node.isAdmin,
        registrationType = when (node.registrationType) {
            // Registration types other than these three become null instead of failing the
            // mapping.
            Core_EventRegistrationTypeEnum.IN_APP_SIGNUP -> EventRegistrationType.IN_APP_SIGNUP
            Core_EventRegistrationTypeEnum.DRAVONO -> EventRegistrationType.DRAVONO
            Core_EventRegistrationTypeEnum.EXTERNAL -> EventRegistrationType.EXTERNAL
            else -> null
        },
        slug = node.slug,
        registrationExternalUrl = node.registrationExternalUrl,
    )
}
