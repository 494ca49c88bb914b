/*
 * One location of an event as the venue map's details panel shows it.
 */
package event

import com.dravono.apps.android.coreapi.fragment.LocationFragment

data class LocationData(val eventId: String, val id: String, val name: String, val floorName: String, val description: String?)

class LocationsDataConverter {
    fun toLocationData(fragment: LocationFragment, eventId: String) = LocationData(
        eventId = eventId,
        id = fragment.id,
        name = fragment.name,
        floorName = fragment.floorName,
        description = fragment.description,
    )
}
