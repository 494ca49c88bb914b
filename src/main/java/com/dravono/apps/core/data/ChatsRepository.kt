package com.dravono.apps.core.data

import com.dravono.apps.core.data.model.chat.ChannelSimpleData
import io.reactivex.rxjava3.core.Observable

/** The chat backend, as far as a video call's live discussion uses it. */
interface ChatsRepository {
    /** The chat channel that goes with the call [sessionKey] (of [eventId], if any). */
    fun getLiveDiscussion(sessionKey: String, eventId: String?): Observable<ChannelSimpleData>

    fun endLiveDiscussion(sessionId: String)
}
