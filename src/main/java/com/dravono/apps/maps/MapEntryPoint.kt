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

    /** The __typename of the event's maps provider (Core_EventMapsProviderUnion), null without one. */
    suspend fun mapsProvider(eventId: String): String?

    /** The web map page's address (the setting invisual_map_url). */
    fun webMapUrl(): String

    /** The event's floor plan the directions picker searches and routes over (floor-plan provider). */
    fun floorPlanRepository(): routedata.FloorPlanRepository

    /** The graph's view-model factory (Hilt's, with the graph's assisted factories) over the screen's own. */
    fun viewModelFactory(delegate: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory
}
