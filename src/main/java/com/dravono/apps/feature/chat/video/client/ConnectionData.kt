/*
 * Who is behind a call connection, read from the connection's data: an event person or a chat
 * channel user, as JSON {"eventPerson": {"id", "name"}} or {"channelUser": {...}}.
 */
package com.dravono.apps.feature.chat.video.client

import com.dravono.apps.feature.chat.video.ChannelUserParticipant

data class ConnectionData(val eventPerson: ConnectionUser?, val channelUser: ConnectionUser?)

data class ConnectionUser(val id: String, val name: String) {
    fun toChatParticipant() = ChannelUserParticipant(this)
}
