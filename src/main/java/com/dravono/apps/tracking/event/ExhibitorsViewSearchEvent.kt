/*
 * A search made on an exhibitor list view, of an event or a community.
 */
package com.dravono.apps.tracking.event

sealed class ExhibitorsViewSearchEvent {
    data class Event(val eventId: String, val viewId: String, val query: String) : ExhibitorsViewSearchEvent()
    data class Community(val communityId: String, val viewId: String, val query: String) : ExhibitorsViewSearchEvent()
}
