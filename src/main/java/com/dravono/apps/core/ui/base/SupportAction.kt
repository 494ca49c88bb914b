/*
 * Models a request to open a support URL and its success or error outcome.
 */
package com.dravono.apps.core.ui.base

sealed class SupportAction {
    data class OpenAppSupportUrl(val url: String) : SupportAction()

    sealed class Outcome : SupportAction() {
        data object Success : Outcome()

        data class Error(val message: String) : Outcome()
    }
}
