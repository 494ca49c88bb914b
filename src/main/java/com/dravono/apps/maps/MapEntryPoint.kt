/*
 * What the venue map screen takes from the app's graph: the venue of an event (its locations on the
 * core API), the view model's factory over it, and the session token and client id it is opened with.
 */
package com.dravono.apps.maps

import com.dravono.apps.maps.logic.EventVenueRepository
import kotlinx.coroutines.CoroutineScope

interface MapEntryPoint {
    fun eventVenueRepository(eventId: String, scope: CoroutineScope): EventVenueRepository

    fun mapViewModelFactory(venue: EventVenueRepository, eventId: String): MapViewModel.Factory

    fun mapSessionToken(): String
}
