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

    /** The connection requests sent to the signed-in user that are still open. */
    suspend fun getReceivedRequests(): List<connectionrequest.ReceivedConnectionRequest>

    /** Accepts an open request sent to the user: the two become connected. */
    suspend fun acceptRequest(requestId: String)

    /** Declines an open request sent to the user. */
    suspend fun declineRequest(requestId: String)
}
