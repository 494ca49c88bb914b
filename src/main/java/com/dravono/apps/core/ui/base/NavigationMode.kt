/*
 * Two ways to start registration: through the event's own URL, by id and slug, or through an
 * external registration URL.
 */
package com.dravono.apps.core.ui.base

sealed class NavigationMode {
    data class RegisterWithEventUrl(val eventId: String, val eventSlug: String) : NavigationMode()
    data class RegisterWithExternalUrl(val eventId: String, val registrationUrl: String) : NavigationMode()
}
