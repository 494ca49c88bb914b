/*
 * Declares the contract for reading an event's connections as a flow of cursor-paged results,
 * filtered by search query and connection state, and for adding participants to a meeting.
 */
package com.dravono.apps.core.data.repository

import connection.Connection2
import kotlinx.coroutines.flow.Flow
import meeting.Meeting
import paging.ConnectionPage

interface ConnectionsRepository {
    fun observeConnections(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int
    ): Flow<ConnectionPage<Connection2>>

    suspend fun addMeetingParticipants(
        meetingId: String,
        participantIds: List<String>
    ): Meeting
}
