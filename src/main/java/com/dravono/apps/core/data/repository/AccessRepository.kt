package com.dravono.apps.core.data.repository

import io.reactivex.Observable

/** Whether the user may use the app: [loggedOutChanges] emits when the user is logged out (true when the server revoked the session). */
interface AccessRepository {
    val loggedOutChanges: Observable<Boolean>

    suspend fun logout()
}
