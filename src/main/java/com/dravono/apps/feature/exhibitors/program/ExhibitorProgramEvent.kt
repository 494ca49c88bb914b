package com.dravono.apps.feature.exhibitors.program

sealed class ExhibitorProgramEvent {
    /** The session [sessionId] just bookmarked overlaps others of the user's schedule at [eventId]. */
    data class ShowConflictEvent(val eventId: String, val sessionId: String) : ExhibitorProgramEvent()
}
