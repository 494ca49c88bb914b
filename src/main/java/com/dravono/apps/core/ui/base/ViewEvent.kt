/*
 * Defines the one-shot commands that BaseMviFragment.handleEvent maps to host-activity callbacks
 * or, for access denied, an activity start.
 */
package com.dravono.apps.core.ui.base

sealed class ViewEvent {
    data class ShowEventRegistrationInfoPrompt(val mode: EventMode) : ViewEvent()
    data class StartLoginProcess(val eventId: String?) : ViewEvent()
    data class StartRegistrationProcess(val mode: NavigationMode) : ViewEvent()
    data class ShowLoginInfoPrompt(val eventId: String?) : ViewEvent()
    data class ShowAccessDeniedPrompt(private val eventId: String) : ViewEvent()
}
