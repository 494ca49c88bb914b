/*
 * The venue map's small rules: its search, what a place's external id names, the level line of a
 * place, and the details of an exhibitor or a location picked on the map.
 */
package com.dravono.apps.maps.logic

import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.repository.ExhibitorListRepository
import com.dravono.apps.core.data.repository.LocationsDataSource
import com.quadarix.core.MPLocation
import com.quadarix.core.models.MPLatLngBounds
import event.LocationData
import kotlinx.coroutines.flow.first
import mapdetails.CommonConnectionData

class SearchUseCase(private val repository: QuadaRixRepository) {
    fun search(query: String, maxCount: Int, bounds: MPLatLngBounds?): LiveData<List<MPLocation>> =
        repository.searchLocations(query.trim(), maxCount, bounds)
}

sealed class ExternalIdResult {
    data class Exhibitor(val id: String) : ExternalIdResult()
    data class Location(val id: String) : ExternalIdResult()
}

/** External ids name an exhibitor ("exhibitor:ID") or an event location ("location:ID"); others name nothing. */
class ExternalIdDetector {
    fun detect(externalId: String?): ExternalIdResult? {
        val (kind, id) = externalId?.split(':', limit = 2)?.takeIf { it.size == 2 && it[1].isNotBlank() } ?: return null
        return when (kind) {
            "exhibitor" -> ExternalIdResult.Exhibitor(id)
            "location" -> ExternalIdResult.Location(id)
            else -> null
        }
    }
}

class LevelTextCreator {
    fun create(floorName: String, floorIndex: Int): String = floorName.ifBlank { "Level $floorIndex" }
}

class ExhibitorDetailsUseCase(private val repository: ExhibitorListRepository, private val eventId: String) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetch(block: String, floorIndex: Int, exhibitorId: String, token: String): CommonConnectionData =
        repository.getEventExhibitors(eventId, null).first().first { it.id == exhibitorId }
            .let { CommonConnectionData(it.id, it.name) }
}

class LocationDetailsUseCase(private val dataSource: LocationsDataSource, private val eventId: String) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetch(locationId: String, token: String): LocationData = dataSource.getLocationData(eventId, locationId)
}
