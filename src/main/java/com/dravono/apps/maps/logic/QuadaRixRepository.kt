/*
 * The venue of the indoor map and its places. The event's locations come from the core GraphQL API
 * (load, before the map's view model reads the venue); search asks the API for the names that match
 * and keeps those inside the given bounds.
 */
package com.dravono.apps.maps.logic

import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravono.apps.android.coreapi.fragment.LocationFragment
import com.dravono.apps.core.data.graphql.core.CoreLocationsApi
import com.dravono.apps.maps.positioning.PositioningProvider
import com.quadarix.core.MPLocation
import com.quadarix.core.MPVenue
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The venue and place lookups the map logic uses; SearchUseCase in MapLogic passes searchLocations
 * an already trimmed query.
 */
interface QuadaRixRepository {
    fun venueById(venueId: String): MPVenue?
    fun isSearchEnabled(): Boolean
    suspend fun fetchPositioningProvider(token: String, clientId: String): PositioningProvider
    fun locationInVenue(administrativeId: String, externalIds: List<String>): MPLocation?
    fun searchLocations(query: String, maxCount: Int, bounds: MPLatLngBounds?): LiveData<List<MPLocation>>
    fun locationById(locationId: String): MPLocation?
}

/**
 * Keeps the last load's places and venue in memory, and the lookups other than search and
 * positioning read only those fields, so before load they answer null, false or nothing found.
 */
class EventVenueRepository(
    private val api: CoreLocationsApi,
    private val eventId: String,
    private val locationManager: LocationManager?,
    private val scope: CoroutineScope,
) : QuadaRixRepository {
    /**
     * Null until a load returns at least one place; a later load that returns none sets it back to
     * null.
     */
    private var venue: MPVenue? = null
    private var locations: List<MPLocation> = emptyList()

    /** Loads the event's locations; the venue is the box around them, named [venueId]. */
    suspend fun load(venueId: String) {
        // Replaces the whole list on each call, so a second load keeps no place from the first.
        locations = api.fetchEventLocations(eventId).event.locations.nodes.map { it.locationFragment.toLocation() }
        // The box spans the lowest and highest lat and lng of all places: places at (1, 5) and (3,
        // 2) give corners (1, 2) and (3, 5), and the default floor is the lowest floor index.
        venue = locations.takeIf { it.isNotEmpty() }?.let { places ->
            MPVenue(
                administrativeId = venueId,
                bounds = MPLatLngBounds(
                    MPLatLng(places.minOf { it.latLng.lat }, places.minOf { it.latLng.lng }),
                    MPLatLng(places.maxOf { it.latLng.lat }, places.maxOf { it.latLng.lng }),
                ),
                defaultFloor = places.minOf { it.floorIndex },
                graph = false,
            )
        }
    }

    /**
     * Answers only for the id given to the last load; any other id gives null even with places
     * loaded.
     */
    override fun venueById(venueId: String): MPVenue? = venue?.takeIf { it.administrativeId == venueId }

    /**
     * True once a load returned places, though searchLocations asks the API again and never reads
     * this list.
     */
    override fun isSearchEnabled(): Boolean = locations.isNotEmpty()

    /**
     * Uses the first enabled provider the system lists; with no LocationManager or no enabled
     * provider, checkNotNull throws IllegalStateException with this message.
     */
    override suspend fun fetchPositioningProvider(token: String, clientId: String): PositioningProvider =
        PositioningProvider(checkNotNull(locationManager?.getProviders(true)?.firstOrNull()) { "no location provider" })

    /**
     * Null unless the venue id matches, then the first stored place whose external id is in the
     * list, in stored order rather than list order.
     */
    override fun locationInVenue(administrativeId: String, externalIds: List<String>): MPLocation? =
        locations.takeIf { venue?.administrativeId == administrativeId }?.firstOrNull { it.externalId in externalIds }

    /**
     * Returns at once with no value; observers get the list only when the API call finishes, and
     * never if it throws.
     */
    override fun searchLocations(query: String, maxCount: Int, bounds: MPLatLngBounds?): LiveData<List<MPLocation>> {
        val result = MutableLiveData<List<MPLocation>>()
        // Assigning value calls LiveData.setValue, which is allowed only on the main thread, so
        // scope must run there.
        scope.launch {
            // Bounds filter before take, so maxCount counts only places inside them; null bounds
            // keeps all, 0 gives an empty list, and a negative count makes take throw.
            result.value = api.fetchEventLocations(eventId, query).event.locations.nodes
                .map { it.locationFragment.toLocation() }
                .filter { bounds?.contains(it.latLng) ?: true }
                .take(maxCount)
        }
        return result
    }

    /**
     * Looks only in the loaded places; if ids repeat, the first wins.
     */
    override fun locationById(locationId: String): MPLocation? = locations.firstOrNull { it.locationId == locationId }

    private fun LocationFragment.toLocation() = MPLocation(id, name, externalId, floorIndex, floorName, MPLatLng(lat, lng))
}
