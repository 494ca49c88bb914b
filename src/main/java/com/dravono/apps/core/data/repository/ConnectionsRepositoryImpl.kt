/*
 * ConnectionsRepository over the core GraphQL API: the connection requests sent to the user
 * (ReceivedConnectionRequestsQuery) and their answer (Accept/DeclineConnectionRequestMutation).
 * The connections paging and meeting participants come with the meetings issue (their caller) and
 * fail with UnsupportedOperationException until then.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.AcceptConnectionRequestMutation
import com.dravono.apps.android.coreapi.DeclineConnectionRequestMutation
import com.dravono.apps.android.coreapi.ReceivedConnectionRequestsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import connection.Connection2
import connectionrequest.ReceivedConnectionRequest
import kotlinx.coroutines.flow.Flow
import meeting.Meeting
import paging.ConnectionPage

/**
 * Received requests and their answers use real operations; the two other members throw as soon as
 * they are called.
 */
class ConnectionsRepositoryImpl(private val coreApolloClient: CoreApolloClient) : ConnectionsRepository {

    override suspend fun getReceivedRequests() = coreApolloClient.query(ReceivedConnectionRequestsQuery()).requests.map {
        // The display name joins first and last name with one space, so "Ana" and "Ruiz" become
        // "Ana Ruiz".
        ReceivedConnectionRequest(it.id, it.sender.userId, "${it.sender.firstName} ${it.sender.lastName}", it.message, it.eventId)
    }

    override suspend fun acceptRequest(requestId: String) {
        // The mutation's data is discarded; any error raised by CoreApolloClient.mutate reaches
        // the caller.
        coreApolloClient.mutate(AcceptConnectionRequestMutation(requestId))
    }

    override suspend fun declineRequest(requestId: String) {
        coreApolloClient.mutate(DeclineConnectionRequestMutation(requestId))
    }

    /**
     * The expression body throws before any Flow is returned, so the call itself fails, not a
     * later collection.
     */
    override fun observeConnections(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int,
    ): Flow<ConnectionPage<Connection2>> = throw UnsupportedOperationException("ConnectionsRepository.observeConnections has no operation yet")

    /**
     * Fails on every call.
     */
    override suspend fun addMeetingParticipants(meetingId: String, participantIds: List<String>): Meeting =
        throw UnsupportedOperationException("ConnectionsRepository.addMeetingParticipants has no operation yet")
}
