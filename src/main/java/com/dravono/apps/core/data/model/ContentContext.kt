/*
 * Where content comes from: an event, or a community (a group of events).
 */
package com.dravono.apps.core.data.model

sealed class ContentContext {
    data class Event(val eventId: String) : ContentContext()

    data class Community(val communityId: String) : ContentContext()
}
