package com.dravono.apps.core.data

/** Keeps the signed-in user's session; no token means nobody is signed in. */
class SessionManager(private val preferencesManager: PreferencesManager) {
    var token: String?
        get() = preferencesManager.sessionToken
        set(value) {
            preferencesManager.sessionToken = value
        }
}
