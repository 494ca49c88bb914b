/*
 * Sealed set of map screen states: idle, loading, error, and a loaded map whose data class carries
 * everything the screen shows.
 */
package com.dravono.apps.maps

import com.quadarix.core.models.MPLatLngBounds

sealed class MapState {

    object MapIdleState : MapState()

    object MapLoadingState : MapState()

    /**
     * Only the title, bounds, search-bar flag, button state and zoom flag are required; the rest
     * default to null or idle search.
     */
    data class MapWithBoundaries(
        val title: String,
        val bounds: MPLatLngBounds?,
        val showSearchBar: Boolean,
        val selectedFloor: Int? = null,
        val selectionDetails: SelectionDetails? = null,
        val routeController: RouteController? = null,
        val searchState: SearchState = SearchState.Idle,
        val locationButtonState: LocationButtonState,
        val shouldSetUpMapDefaultZoomLevel: Boolean
    ) : MapState()

    object MapErrorState : MapState()
}
