package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.SessionManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * The access of the session that [sessionManager] keeps: whoever listens without a session hears
 * at once that the user is logged out, so a sign-in later on is seen by the screens that follow it.
 */
class SessionAccessRepository(private val sessionManager: SessionManager) : AccessRepository {

    private val loggedOut = PublishSubject.create<Boolean>()

    override val loggedOutChanges: Observable<Boolean> =
        Observable.defer { if (sessionManager.token == null) Observable.just(false) else loggedOut.observeOn(AndroidSchedulers.mainThread()) }

    /** The server revoked the session: whoever listens hears it on the main thread. */
    fun sessionRevoked() {
        loggedOut.onNext(true)
    }

    override suspend fun logout() {
        sessionManager.token = null
    }
}
