package com.dravono.apps.core.data

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.chatapi.VideoCallRoomQuery
import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/**
 * A call's live discussion over the chat API ([apolloClient], made on first use): the chat channel
 * of the call's room and its members. Ending it leaves nothing to do on the chat side.
 */
class ChatsRepositoryImpl(private val apolloClient: Lazy<ApolloClient>) : ChatsRepository {

    override fun getLiveDiscussion(sessionKey: String, eventId: String?): Observable<ChannelSimpleData> = rxSingle {
        val room = checkNotNull(apolloClient.value.query(VideoCallRoomQuery(sessionKey)).execute().dataOrThrow().videoCallRoom) { "No call $sessionKey" }
        ChannelSimpleData(room.channelId, room.members.map { it.name })
    }.toObservable()

    override fun endLiveDiscussion(sessionId: String) {}
}
