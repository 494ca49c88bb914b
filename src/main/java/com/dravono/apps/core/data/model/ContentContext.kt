/*
 * Where a list's content comes from: one event, or one community.
 */
package com.dravono.apps.core.data.model

sealed class ContentContext {
    data class Event(val eventId: String) : ContentContext()
    data class Community(val communityId: String) : ContentContext()
}
