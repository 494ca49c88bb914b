/*
 * A filter value chosen on an exhibitor list view, of an event or a community.
 */
package com.dravono.apps.tracking.event

sealed class ExhibitorsViewFilterEvent {
    data class Event(val eventId: String, val viewId: String, val fieldValueId: String) : ExhibitorsViewFilterEvent()
    data class Community(val communityId: String, val viewId: String, val fieldValueId: String) : ExhibitorsViewFilterEvent()
}
