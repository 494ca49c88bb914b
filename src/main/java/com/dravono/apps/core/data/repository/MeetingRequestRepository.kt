package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.AnswerMeetingRequestMutation
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient

/** A meeting request the user received; [status] is the request status (PENDING, ACCEPTED, ...). */
data class MeetingRequest(val id: String, val senderName: String, val meetingTitle: String, val status: String)

/** The meeting requests the user received, over the core API. */
class MeetingRequestRepository(private val apolloClient: CoreApolloClient) {

    suspend fun getReceivedRequests(): List<MeetingRequest> =
        apolloClient.query(MeetingRequestsQuery()).requests.map { it.toMeetingRequest() }

    /** Accepts ([accept]) or declines a pending request; the request with its new status. */
    suspend fun answer(requestId: String, accept: Boolean): MeetingRequest =
        apolloClient.mutate(AnswerMeetingRequestMutation(requestId, accept)).request.toMeetingRequest()

    private fun MeetingRequestsQuery.Request.toMeetingRequest() = MeetingRequest(id, senderName, meetingTitle, status.rawValue)
}
