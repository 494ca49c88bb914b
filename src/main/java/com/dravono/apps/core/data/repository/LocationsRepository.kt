/*
 * Loads one location of an event on the IO dispatcher and converts its location fragment, tagged
 * with the event id, into LocationData.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.core.CoreLocationsApi
import event.LocationData
import event.LocationsDataConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LocationsRepository(
    private val coreLocationsApi: CoreLocationsApi,
    private val dataConverter: LocationsDataConverter,
    private val ioDispatcher: CoroutineDispatcher
) : LocationsDataSource {

    override suspend fun getLocationData(
        eventId: String,
        locationId: String
    ): LocationData = withContext(ioDispatcher) {
        val result = coreLocationsApi.fetchEventLocation(eventId, locationId)
        // Takes the first returned node; first() throws NoSuchElementException when the response
        // holds no locations.
        dataConverter.toLocationData(
            result.event.locations.nodes.first().locationFragment,
            eventId
        )
    }
}
