package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.SessionManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The access of the session that [sessionManager] keeps: a start without a session is a logout. */
class SessionAccessRepository(private val sessionManager: SessionManager) : AccessRepository {

    private val loggedOut = BehaviorSubject.create<Boolean>().also {
        if (sessionManager.token == null) it.onNext(false)
    }

    override val loggedOutChanges: Observable<Boolean> = loggedOut

    override suspend fun logout() {
        sessionManager.token = null
    }
}
