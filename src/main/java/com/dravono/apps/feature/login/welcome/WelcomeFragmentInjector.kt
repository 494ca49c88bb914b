/*
 * Declares the call that injects a WelcomeFragment's dependencies.
 */
package com.dravono.apps.feature.login.welcome

interface WelcomeFragmentInjector {
    fun injectWelcomeFragment(fragment: WelcomeFragment)
}
