package com.dravono.apps.core.data

import kotlinx.coroutines.flow.Flow
import videocall.CallRoomUpdate

/** The chat backend, as far as the app's notifications use it. */
interface ChatRepository {
    /** The video-call rooms created for the user, as they are created. */
    fun observeVideoCallRooms(): Flow<CallRoomUpdate>
}

/** The chat list and chat rooms, over the chat API. */
interface ChatRoomsRepository {
    /** The session's chat accounts and a page of [accountId]'s rooms (the first account's when null) after [cursor]. */
    suspend fun getChatList(accountId: String?, cursor: String?, limit: Int): com.dravono.apps.android.chatapi.ChatListQuery.Data

    /** A room's messages, oldest first; reading them marks the room read. */
    suspend fun getMessages(chatId: String): List<com.dravono.apps.android.chatapi.ChatMessagesQuery.Message>

    suspend fun sendMessage(chatId: String, text: String)

    suspend fun vote(messageId: String, vote: Boolean)

    /** The names of a room's members (chat details); an unknown room fails. */
    suspend fun getMembers(chatId: String): List<String>

    /** A room's name (its other member's); an unknown room fails. */
    suspend fun getName(chatId: String): String

    /** Starts a video call in a room as the session's member of it; the call's id: that member's user id. */
    suspend fun startVideoCall(chatId: String): String
}
