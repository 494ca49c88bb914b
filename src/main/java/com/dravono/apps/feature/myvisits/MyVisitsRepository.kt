/*
 * The user's visits over the core GraphQL API: what they bookmarked at every event
 * (MyBookmarksQuery) and their agenda, the bookmarked sessions and their meetings, of an event, of
 * a community's events, or all (MyAgendaQuery).
 */
package com.dravono.apps.feature.myvisits

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.MyAgendaQuery
import com.dravono.apps.android.coreapi.MyBookmarksQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import java.time.OffsetDateTime

/** One entry of the schedule: a session or a meeting, with the event's local times. */
data class ScheduleItem(val id: String, val title: String, val begins: OffsetDateTime, val ends: OffsetDateTime?, val isMeeting: Boolean)

class MyVisitsRepository(private val client: CoreApolloClient) {

    suspend fun getBookmarks(): MyBookmarksQuery.Data = client.query(MyBookmarksQuery())

    suspend fun getSchedule(eventId: String?, communityId: String?): List<ScheduleItem> =
        client.query(MyAgendaQuery(Optional.presentIfNotNull(eventId), Optional.presentIfNotNull(communityId))).agenda.map {
            ScheduleItem(it.id, it.title, OffsetDateTime.parse(it.beginsAt), it.endsAt?.let(OffsetDateTime::parse), it.__typename == "Core_Meeting")
        }
}
