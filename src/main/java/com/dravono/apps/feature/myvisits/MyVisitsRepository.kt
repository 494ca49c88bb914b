/*
 * The user's visits over the core GraphQL API: what they bookmarked at every event
 * (MyBookmarksQuery) and their agenda, the bookmarked sessions and their meetings, of an event, of
 * a community's events, or all (MyAgendaQuery); the events of a visit (a community's from
 * CommunityEventsQuery).
 */
package com.dravono.apps.feature.myvisits

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.CommunityEventsQuery
import com.dravono.apps.android.coreapi.MyAgendaQuery
import com.dravono.apps.android.coreapi.MyBookmarksQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.ContentContext
import java.time.OffsetDateTime

/** One entry of the schedule: a session or a meeting, with the event's local times. */
data class ScheduleItem(val id: String, val title: String, val begins: OffsetDateTime, val ends: OffsetDateTime?, val isMeeting: Boolean)

class MyVisitsRepository(private val client: CoreApolloClient) {

    suspend fun getBookmarks(): MyBookmarksQuery.Data = client.query(MyBookmarksQuery())

    suspend fun getSchedule(eventId: String?, communityId: String?): List<ScheduleItem> =
        client.query(MyAgendaQuery(Optional.presentIfNotNull(eventId), Optional.presentIfNotNull(communityId))).agenda.map {
            ScheduleItem(it.id, it.title, OffsetDateTime.parse(it.beginsAt), it.endsAt?.let(OffsetDateTime::parse), it.__typename == "Core_Meeting")
        }

    /** The events of the visit [visit]: its event, or the events of its community. */
    suspend fun getEventIds(visit: ContentContext): List<String> = when (visit) {
        is ContentContext.Event -> listOf(visit.eventId)
        is ContentContext.Community -> client.query(CommunityEventsQuery(visit.communityId)).community?.events?.nodes.orEmpty().map { it._id }
    }
}
