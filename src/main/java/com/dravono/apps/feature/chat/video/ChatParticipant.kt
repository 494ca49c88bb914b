/*
 * A participant of a video call as the screen shows it: a name, and its initials on the tile.
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.feature.chat.video.client.ConnectionUser

interface ChatParticipant {
    val name: String
    val initials: String get() = name.getInitials()
}

data class EventPersonParticipant(val person: ConnectionUser) : ChatParticipant {
    override val name get() = person.name
}

data class ChannelUserParticipant(val user: ConnectionUser) : ChatParticipant {
    override val name get() = user.name
}

data class UnknownParticipant(override val name: String) : ChatParticipant

/** Stands for the participants past the listed ones: [totalParticipantsCount] in all, [increaseParticipantsCountBy] shown. */
data class OverflowParticipant(val totalParticipantsCount: Int, val increaseParticipantsCountBy: Int) : ChatParticipant {
    override val name get() = "+${totalParticipantsCount - increaseParticipantsCountBy}"
    override val initials get() = name
}

/** The user who opens the call. */
data class SolvidorVideoParticipant(val id: String?, val name: String)

class SolvidorVideoParticipantConverter {
    fun convert(participant: SolvidorVideoParticipant) = gw.Participant(participant.id, participant.name)
}
