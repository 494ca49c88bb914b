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
) : ChatRepository {

    override fun observeVideoCallRooms(): Flow<CallRoomUpdate> = flow {
        emitAll(apolloClient.value.subscription(VideoCallRoomCreatedSubscription(sessionManager.token.orEmpty())).toFlow())
    }.map { response ->
        val room = response.dataOrThrow().videoCallRoomCreated
        CallRoomUpdate(CallRoomInfo(room.caller?.let { CallerInfo(it.id, it.name) }))
    }
}
