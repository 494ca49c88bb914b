/*
 * Receives the EventItem of a tapped event; EventViewHolder calls it for row taps and
 * action-button taps.
 */
package app.community.ui

import items.EventItem

interface EventClickCallback {
    fun onEventClicked(event: EventItem)
}
