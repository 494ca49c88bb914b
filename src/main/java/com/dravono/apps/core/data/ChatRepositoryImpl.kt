/*
 * Serves both the call-notification stream and the chat list and rooms from one lazily built
 * Apollo client, which is created by whichever call first needs it. Every query and mutation runs
 * once and is unwrapped with dataOrThrow, so GraphQL errors or missing data reach the caller as
 * exceptions. The session token from SessionManager is sent only with the room subscription and
 * the chat-list query. The member and name lookups share one private room-details query.
 */
package com.dravono.apps.core.data

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import videocall.CallRoomInfo
import videocall.CallRoomUpdate
import videocall.CallerInfo

/**
 * The chat backend over the chat API ([apolloClient], made on first use, subscribes over HTTP).
 * A failed subscription ends the flow with the error, so callers can retry.
 */
class ChatRepositoryImpl(
    private val apolloClient: Lazy<ApolloClient>,
    private val sessionManager: SessionManager,
) : ChatRepository, ChatRoomsRepository {

    override fun observeVideoCallRooms(): Flow<CallRoomUpdate> = flow {
        // The flow is cold, so the client is built and the token read only when a collector
        // starts, not when this method is called; a null token is sent as an empty string.
        emitAll(apolloClient.value.subscription(VideoCallRoomCreatedSubscription(sessionManager.token.orEmpty())).toFlow())
    }.map { response ->
        val room = response.dataOrThrow().videoCallRoomCreated
        // A room without a caller still emits an update, with a null caller.
        CallRoomUpdate(CallRoomInfo(room.caller?.let { CallerInfo(it.id, it.name) }))
    }

    /**
     * A null accountId or cursor becomes Optional.Absent, so that variable is left out of the
     * request rather than sent as null.
     */
    override suspend fun getChatList(accountId: String?, cursor: String?, limit: Int) =
        apolloClient.value.query(
            com.dravono.apps.android.chatapi.ChatListQuery(
                sessionManager.token.orEmpty(),
                com.apollographql.apollo.api.Optional.presentIfNotNull(accountId),
                com.dravono.apps.android.chatapi.type.CursorPaginationInput(com.apollographql.apollo.api.Optional.presentIfNotNull(cursor), limit = limit),
            ),
        ).execute().dataOrThrow()

    override suspend fun getMessages(chatId: String) =
        apolloClient.value.query(com.dravono.apps.android.chatapi.ChatMessagesQuery(chatId)).execute().dataOrThrow().messages

    override suspend fun sendMessage(chatId: String, text: String) {
        apolloClient.value.mutation(com.dravono.apps.android.chatapi.PostMessageMutation(chatId, text)).execute().dataOrThrow()
    }

    override suspend fun vote(messageId: String, vote: Boolean) {
        apolloClient.value.mutation(com.dravono.apps.android.chatapi.VoteOnMessageMutation(messageId, vote)).execute().dataOrThrow()
    }

    override suspend fun getMembers(chatId: String) = channel(chatId).members.map { it.name }

    override suspend fun getName(chatId: String) = channel(chatId).name

    /**
     * getMembers and getName each run their own ChatDetailsQuery; a null channel fails with
     * IllegalStateException carrying "No such chat" and the id.
     */
    private suspend fun channel(chatId: String) =
        checkNotNull(apolloClient.value.query(com.dravono.apps.android.chatapi.ChatDetailsQuery(chatId)).execute().dataOrThrow().channel) {
            "No such chat $chatId"
        }

    /**
     * The returned id is the mutation's callerId field.
     */
    override suspend fun startVideoCall(chatId: String) =
        apolloClient.value.mutation(com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation(chatId)).execute().dataOrThrow().createVideoCallRoom.callerId
}
