package com.dravono.apps.core.data.repository

import event.LocationData

/** One location of an event. */
interface LocationsDataSource {
    suspend fun getLocationData(eventId: String, locationId: String): LocationData
}
