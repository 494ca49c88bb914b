/*
 * Turns the sign-in outcome into LoginViewState. A token is stored before signedIn is set, and a
 * refusal replaces the whole state with its message.
 */
package com.dravono.apps.feature.login

import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies

data class LoginViewState(val signedIn: Boolean = false, private val errorMessage: String? = null) : HasErrorMessage {
    override fun getErrorMessage() = errorMessage
}

/** Keeps the session the sign-in page handed back; a sign-in without a session is refused. */
class LoginViewModel(dependencies: ViewModelDependencies) : BaseViewModel<LoginViewState>(dependencies) {

    fun onSignedIn(token: String) {
        // Stored before the state changes, so observers reacting to signedIn find the session
        // already set.
        dependencies.sessionManager.token = token
        mutableState.value = LoginViewState(signedIn = true)
    }

    fun onRefused(message: String) {
        mutableState.value = LoginViewState(errorMessage = message)
    }
}
