/*
 * A meeting with an exhibitor's staff as its row shows it, and the answers to it: accepting or
 * declining the meeting request on the server emits the meeting with its new status.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.data.repository.MeetingRequestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

data class ParticipantBookedMeeting(val id: String, val title: String, val participantName: String?, val status: String)

class BookedMeetingUseCase(private val meetingRequestRepository: MeetingRequestRepository) {
    fun acceptMeeting(participantId: String, item: ParticipantBookedMeeting): Flow<ParticipantBookedMeeting> = answer(item, true)

    fun declineMeeting(participantId: String, item: ParticipantBookedMeeting): Flow<ParticipantBookedMeeting> = answer(item, false)

    private fun answer(item: ParticipantBookedMeeting, accept: Boolean) = flow {
        emit(item.copy(status = meetingRequestRepository.answer(item.id, accept).status))
    }
}
