package com.dravono.apps.core.data.repository

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.MeetingBookingOptionsQuery
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import com.dravono.apps.core.data.graphql.CoreApolloClient

/** A booked meeting of the user; [starts]/[ends] ISO 8601 with the event's offset. */
data class BookedMeeting(
    val id: String, val title: String, val starts: String, val ends: String,
    val placeName: String?, val description: String?, val participantNames: List<String>,
)

/** Refused booking: the server's reason (e.g. SLOT_UNAVAILABLE_FOR_USER for a taken slot). */
class MeetingNotBookableException(val reason: Core_NotInvitableMeetingReason) : Exception(reason.rawValue)

/** The user's upcoming meetings and booking one, over the core API. */
class UserMeetingRepository(private val apolloClient: CoreApolloClient) {

    suspend fun upcomingMeetings(eventId: String, userId: String): List<BookedMeeting> =
        apolloClient.query(UserUpcomingMeetingsQuery(eventId, userId)).upcomingMeetings.map { it.toBookedMeeting() }

    suspend fun bookingOptions(eventId: String): MeetingBookingOptionsQuery.Options =
        apolloClient.query(MeetingBookingOptionsQuery(eventId)).options

    /** Books the meeting, inviting the participants with [message]; a refused booking throws [MeetingNotBookableException]. */
    suspend fun book(eventId: String, slotId: String, placeId: String, title: String, participantIds: List<String>, message: String?): BookedMeeting {
        val booking = apolloClient.mutate(
            CreateMeetingMutation(eventId, slotId, placeId, title, null, participantIds.map { Core_CreateMeetingParticipantInput(it, Optional.presentIfNotNull(message)) })
        ).booking
        return booking.meeting?.toBookedMeeting() ?: throw MeetingNotBookableException(booking.notBookableReason!!)
    }

    private fun UserUpcomingMeetingsQuery.UpcomingMeeting.toBookedMeeting() =
        BookedMeeting(id, title, starts, ends, placeName, description, participantNames)
}
