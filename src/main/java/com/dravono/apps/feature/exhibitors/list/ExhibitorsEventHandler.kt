/*
 * Because it is a function object, it can be passed wherever a plain event callback is expected.
 */
package com.dravono.apps.feature.exhibitors.list

/**
 * Forwards [ExhibitorsListEvent] events to the fragment to handle it.
 */
internal class ExhibitorsEventHandler(private val fragment: ExhibitorsListFragment) :
    (ExhibitorsListEvent) -> Unit {

    override fun invoke(event: ExhibitorsListEvent) {
        fragment.handleEvents(event)
    }
}
