/*
 * Stands in for the indoor-map SDK's venue data types (com.quadarix.core): only the members the app
 * calls. The app fills them from its own data (the event's locations on the core GraphQL API).
 */
package com.quadarix.core

import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds

class MPVenue(
    val administrativeId: String,
    val bounds: MPLatLngBounds?,
    val defaultFloor: Int,
    private val graph: Boolean,
) {
    fun hasGraph(): Boolean = graph
}

data class MPLocation(
    val locationId: String,
    val name: String,
    val externalId: String?,
    val floorIndex: Int,
    val floorName: String,
    val latLng: MPLatLng,
)

class MPRoute(val legs: List<Any>)
