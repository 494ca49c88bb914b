/*
 * Declares the call that injects a LoginWebViewActivity's dependencies.
 */
package com.dravono.apps.feature.login

interface LoginWebViewActivityGeneratedInjector {
    fun injectLoginWebViewActivity(activity: LoginWebViewActivity)
}
