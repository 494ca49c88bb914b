/*
 * Registration modes for an event, each carrying the id of the event it applies to.
 */
package com.dravono.apps.core.ui.base

sealed class EventMode {
    abstract val eventId: String

    data class Register(override val eventId: String) : EventMode()
    data class RegisterAsAdmin(override val eventId: String) : EventMode()
    data class AccessDenied(override val eventId: String) : EventMode()
}
