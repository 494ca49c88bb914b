package com.dravono.apps.core.data

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import session.SessionBookmarkState

/** Carries session bookmark changes to every list showing the session. */
class SessionBookmarkCommunicator {
    private val relay = PublishRelay.create<SessionBookmarkState>()

    fun observeBookmarks(): Observable<SessionBookmarkState> = relay

    fun publish(state: SessionBookmarkState) = relay.accept(state)
}
