/*
 * What the venue map's view model takes and gives: its start data, one-off events, the details of
 * a selection, search results, route progress and the location button.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.dravono.apps.maps.positioning.PositioningProvider
import event.LocationData
import mapdetails.CommonConnectionData
import mapdetails.DetailType
import maptarget.ViewTarget
import routing.RouteLocation

data class MapInitData(
    val venueId: String,
    val title: String,
    val token: String,
    val clientId: String,
    val eventId: String,
    val target: ViewTarget?,
)

sealed class MapEvent {
    data class ShowMessage(val messageRes: Int) : MapEvent()
    data class ShowPosition(val location: MPLatLng, val floor: Int) : MapEvent()
    data class ShowLocation(val isSelected: Boolean, val place: MPLocation) : MapEvent()
    data class ShowBounds(val bounds: MPLatLngBounds) : MapEvent()
    object Reset : MapEvent()
    data class ShowExhibitor(val id: String, val name: String) : MapEvent()
    data class OpenPlace(val placeId: String, val venueId: String) : MapEvent()
    object NextStep : MapEvent()
    object PreviousStep : MapEvent()
}

data class PositioningEvent(val positioningProvider: PositioningProvider, val shouldCheckPermissions: Boolean)

/** Back pressed outside a route: the view closes the map. */
object MiscEvent

/** What the view keeps of the map across re-creation: camera centre and zoom. */
data class MapSnapshot(val center: MPLatLng?, val zoom: Double?)

sealed class SelectionDetails {
    data class Place(val title: String, val id: String, val levelText: String, val hasVenueGraph: Boolean) : SelectionDetails()
    data class Loading(val selectedId: String) : SelectionDetails()
    data class Exhibitor(val selectedId: String, val details: CommonConnectionData, val hasVenueGraph: Boolean) : SelectionDetails()
    data class Location(val selectedId: String, val details: LocationData, val hasVenueGraph: Boolean) : SelectionDetails()
    data class Error(val selectedId: String, val detailType: DetailType) : SelectionDetails()
}

data class RouteController(val route: MPRoute, val currentStep: Int, val stepState: StepState, val mapRoute: String)

sealed class StepState {
    data class Multiple(val steps: Int, val hasNext: Boolean, val hasPrevious: Boolean) : StepState()
    object None : StepState()
}

sealed class SearchState {
    object Idle : SearchState()
    object Empty : SearchState()
    data class Results(val locations: List<MPLocation>) : SearchState()
}

enum class LocationButtonState { Hidden, Loading, Located, Unavailable, Unsupported }

/** The route's summary line: "from → to (n steps)". */
class RouteTextConverter {
    fun convert(from: RouteLocation, to: RouteLocation, route: MPRoute): String =
        "${from.name} → ${to.name} (${route.legs.size})"
}
