/*
 * Declares the meeting data contract. Flow-returning members stream meetings, counts, availability
 * and settings as they change. Suspend members perform one-shot reads and mutations such as
 * cancelling, deleting, updating attendance or description, and submitting feedback.
 */
package com.dravono.apps.core.data.repository

import availability.MeetingAvailability
import kotlinx.coroutines.flow.Flow
import meeting.Meeting
import meeting.MeetingData
import meeting.MeetingDetails
import meeting.MeetingFeedback
import meeting.MeetingItem
import meeting.MeetingResult
import meeting.MeetingSettings
import meeting.MeetingSummary
import io.reactivex.rxjava3.core.Single
import schedule.UserMeeting

interface MeetingRepository {
    /**
     * The element type is nullable, so collectors must handle null items.
     */
    fun observeMeeting(eventId: String, meetingId: String): Flow<MeetingItem?>

    fun observeUserMeetings(
        userId: String,
        eventId: String,
        eventPersonId: String?,
        meetingsLimit: Int?
    ): Flow<UserMeeting>

    /**
     * Count elements are nullable as well.
     */
    fun observeExhibitorMeetingCount(exhibitorId: String, eventId: String): Flow<Int?>

    suspend fun getMeeting(meetingId: String): MeetingData

    suspend fun hasMeetingsForEvent(eventId: String): Boolean

    fun observeUserAvailability(eventId: String, userId: String): Flow<MeetingAvailability>

    suspend fun cancelMeeting(meetingId: String)

    /**
     * eventId is nullable here, unlike in the other event-scoped members.
     */
    suspend fun listMeetings(eventId: String?): List<Meeting>

    fun observeMeetingSettings(): Flow<MeetingSettings>

    /**
     * Unlike the other reads, this member is neither suspending nor a Flow; it returns an o_2 that
     * wraps the summary.
     */
    fun fetchMeetingSummary(eventId: String): Single<MeetingSummary>

    suspend fun updateMeetingGoing(
        meetingData: MeetingData,
        going: Boolean
    ): MeetingData

    fun observeExhibitorAvailability(eventId: String, exhibitorId: String): Flow<MeetingAvailability>

    suspend fun setParticipantGoing(participantId: String, going: Boolean): MeetingResult

    suspend fun updateMeetingDescription(meetingId: String, description: String): Meeting

    suspend fun submitFeedback(meetingId: String, feedback: MeetingFeedback): MeetingResult

    suspend fun getMeetingDetails(meetingId: String): MeetingDetails

    suspend fun deleteMeeting(meetingId: String)
}
