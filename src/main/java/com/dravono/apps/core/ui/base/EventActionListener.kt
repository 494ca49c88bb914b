/*
 * Callbacks for event mode, bookmark and navigation view mode changes.
 */
package com.dravono.apps.core.ui.base

interface EventActionListener {
    fun onModeChanged(mode: EventMode)
    fun onEventBookmarked(eventId: String)
    fun onEventUnbookmarked(eventId: String?)
    fun onViewModeChanged(mode: NavigationMode)
}
