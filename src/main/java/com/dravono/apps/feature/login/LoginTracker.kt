package com.dravono.apps.feature.login

/** Where the sign-in screens report how a sign-in ended (no analytics backend is wired yet). */
interface LoginTracker {
    fun trackSignedIn() {}

    fun trackSignInRefused(reason: String?) {}
}
