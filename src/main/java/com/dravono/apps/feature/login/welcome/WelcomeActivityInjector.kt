/*
 * Declares the call that injects a WelcomeActivity's dependencies.
 */
package com.dravono.apps.feature.login.welcome

interface WelcomeActivityInjector {
    fun injectWelcomeActivity(activity: WelcomeActivity)
}
