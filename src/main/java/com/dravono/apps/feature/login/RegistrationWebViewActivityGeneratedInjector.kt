/*
 * Declares the call that injects a RegistrationWebViewActivity's dependencies.
 */
package com.dravono.apps.feature.login

interface RegistrationWebViewActivityGeneratedInjector {
    fun injectRegistrationWebViewActivity(activity: RegistrationWebViewActivity)
}
