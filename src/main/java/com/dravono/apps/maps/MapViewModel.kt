/*
 * Drives an indoor venue map screen by holding a MapState, sending one-off events to the view, and
 * tracking selection, search, positioning and route progress. loadVenue is the entry point: on
 * first success it builds a MapWithBoundaries state, focuses the initial target, fetches the
 * positioning provider and starts watching position changes. Most later calls change that state
 * through updateState, which does nothing unless the map has loaded. Selecting a place may start a
 * cancellable details fetch, and an active route blocks new selections until restoreRouteState
 * ends it.
 */
package com.dravono.apps.maps

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import locationservice.LocationServiceRepository
import locationservice.PositioningStatus
import events.EventChannel
import events.ObserverStrategy
import routing.RouteLocation
import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.MPVenue
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.observeOnce
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.QualifyButtonLabels
import com.dravono.apps.maps.logic.ExhibitorDetailsUseCase
import com.dravono.apps.maps.logic.ExternalIdDetector
import com.dravono.apps.maps.logic.ExternalIdResult
import com.dravono.apps.maps.logic.LevelTextCreator
import com.dravono.apps.maps.logic.LocationDetailsUseCase
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.logic.SearchUseCase
import com.dravono.apps.maps.positioning.PositionRepository
import com.dravono.apps.maps.positioning.PositioningProvider
import com.dravono.apps.tracking.event.EventViewAnalytics
import maptarget.ViewTarget
import mapdetails.CommonConnectionData
import mapdetails.DetailType
import analytics.MapViewEvent
import analytics.Tracker
import analytics.TrackingEvent
import analytics.TrackingParams
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapfeedback.MapFeedbackStorageManager

class MapViewModel(
    baseDependencies: BaseDependencies,
    private val mapInitData: MapInitData,
    private val quadaRixRepository: QuadaRixRepository,
    private val searchUseCase: SearchUseCase,
    private val externalIdDetector: ExternalIdDetector,
    private val stringResourceProvider: StringResourceProvider,
    private val routeTextConverter: RouteTextConverter,
    private val levelTextCreator: LevelTextCreator,
    private val getExhibitorDetailsUseCase: ExhibitorDetailsUseCase,
    private val getLocationDetailsUseCase: LocationDetailsUseCase,
    private val locationServiceRepository: LocationServiceRepository,
    private val positionRepository: PositionRepository,
    private val mapFeedbackStorageManager: MapFeedbackStorageManager,
    private val tracker: Tracker<TrackingEvent, TrackingParams>,
    private val eventViewAnalyticsUseCase: EventViewAnalytics,
) : BaseViewModel<MapState>(baseDependencies) {
    /**
     * Lets the view model be created with a MapInitData passed at runtime, which supplies the
     * venue id, title, token, client id, event id and initial target.
     */
    interface Factory {
        fun create(mapInitData: MapInitData): MapViewModel
    }

    /**
     * Handles for the details fetches of the current selection; cancelJobs cancels and clears both
     * so a slow earlier reply cannot overwrite a newer selection.
     */
    private var locationJob: Job? = null
    private var exhibitorJob: Job? = null
    /**
     * Collector of position changes, kept so a later initialization can cancel it before starting
     * a new one.
     */
    private var positionJob: Job? = null
    /**
     * Set on every loadVenue call, even to null, and read for bounds checks, search bounds and the
     * venue graph flag.
     */
    private var venue: MPVenue? = null
    /**
     * Floor last chosen by the user, used when the venue is initialized again and no focus
     * location fixes the floor.
     */
    private var selectedFloorIndex: Int? = null
    /**
     * True while a route is shown; it makes selectLocationObject ignore taps and switches
     * restoreRouteState into route-exit mode.
     */
    private var routeRequested: Boolean = false
    /**
     * Set when a located position falls inside the venue bounds; onLocationResumed clears it and
     * rebuilds the location button.
     */
    private var locationInsideVenue: Boolean = false
    /**
     * Null until fetchPositioningProviderConfig succeeds; while null the location button is
     * Unavailable and positioning events are not sent.
     */
    private var positioningProvider: PositioningProvider? = null

    // True until the venue has been loaded once; the initial target is only applied then.
    private var initialized = true
    private val navigationEvents = EventChannel<MapEvent>(ObserverStrategy.PreferFirstObserver)
    private val positioningEvents = EventChannel<PositioningEvent>(ObserverStrategy.PreferFirstObserver)
    private val miscEvents = EventChannel<MiscEvent>()
    /**
     * Kept by the view model so the view can read back what it saved through saveSnapshot; nothing
     * here changes it otherwise.
     */
    var snapshot: MapSnapshot? = null
        private set
    val navigationEventFlow: LiveData<MapEvent> = navigationEvents
    val positioningEventFlow: LiveData<PositioningEvent> = positioningEvents
    val miscEventFlow: LiveData<MiscEvent> = miscEvents

    fun saveSnapshot(snapshot: MapSnapshot) {
        this.snapshot = snapshot
    }

    fun refreshPositioning() {
        // Maps the current positioning status to one action: ask the view to check permissions,
        // show the position, or show an unavailable message.
        when (val status = locationServiceRepository.currentStatus()) {
            // Disabled and Idle only send a permission-check event when a provider is known; with
            // no provider nothing happens.
            PositioningStatus.Disabled,
            PositioningStatus.Idle,
            -> positioningProvider?.also { provider ->
                positioningEvents.send(
                    PositioningEvent(
                        positioningProvider = provider,
                        shouldCheckPermissions = true,
                    )
                )
            }

            is PositioningStatus.Located -> handleLocationStatus(status)
            PositioningStatus.Unavailable -> navigationEvents.send(
                MapEvent.ShowMessage(QualifyButtonLabels.positioningUnavailable)
            )
        }
    }

    private fun handleLocationStatus(status: PositioningStatus.Located) {
        // A null venue or null bounds counts as outside, so the position is never shown before a
        // venue with bounds is loaded.
        val insideVenue = venue?.bounds?.contains(status.location.latLng) == true
        if (!insideVenue) {
            navigationEvents.send(MapEvent.ShowMessage(QualifyButtonLabels.positionOutsideVenue))
            return
        }
        locationInsideVenue = true
        navigationEvents.send(
            MapEvent.ShowPosition(
                location = status.location.latLng,
                floor = status.location.floorIndex,
            )
        )
        // Hides the location button once the position is shown; refreshState later rebuilds it
        // from the status again.
        updateState { it.copy(locationButtonState = LocationButtonState.Hidden) }
    }

    fun showLoading() {
        setState(MapState.MapLoadingState)
    }

    fun loadVenue() {
        // The lookup result is stored in venue before the null check, so a failed lookup also
        // clears any earlier venue.
        val mpVenue = quadaRixRepository.venueById(mapInitData.venueId).also { venue = it }
        if (mpVenue == null) {
            setState(MapState.MapErrorState)
        } else {
            // A map that already has boundaries only re-sends the positioning provider; idle,
            // loading or error states build the full map state.
            when (state.value ?: MapState.MapIdleState) {
                is MapState.MapWithBoundaries -> emitPositioningState()
                MapState.MapIdleState, MapState.MapLoadingState, MapState.MapErrorState -> initializeVenue(mpVenue)
            }
            // Cleared after the first load that finds the venue, so a reload never refocuses on the
            // initial target or runs its named search again; a retry after a failed load still does.
            initialized = false
        }
    }

    private fun emitPositioningState() {
        positioningProvider?.let { provider ->
            positioningEvents.send(
                PositioningEvent(
                    positioningProvider = provider,
                    shouldCheckPermissions = false,
                )
            )
        }
    }

    fun restoreIdleState() {
        // Only the states without a loaded map go back to idle; a loaded map is left as it is.
        when (state.value ?: MapState.MapIdleState) {
            MapState.MapIdleState, MapState.MapErrorState, MapState.MapLoadingState -> setState(MapState.MapIdleState)
            is MapState.MapWithBoundaries -> Unit
        }
    }

    private fun initializeVenue(venue: MPVenue) {
        val focusLocation = findFocusLocation(venue)
        val title = mapInitData.title
        val bounds = venue.bounds
        val showSearch = quadaRixRepository.isSearchEnabled()
        // The floor comes from the focus location, then the user's last floor, then the venue
        // default; for example, a reload with no target after the user picked floor 2 opens on
        // floor 2.
        val selectedFloor = focusLocation?.floorIndex ?: selectedFloorIndex ?: venue.defaultFloor
        val locationButton = buildLocationStatus()
        // The view is asked to set up its default zoom only when there is no initial target to
        // focus on.
        val zoomSetup = mapInitData.target == null
        setState(
            MapState.MapWithBoundaries(
                title = title,
                bounds = bounds,
                showSearchBar = showSearch,
                selectedFloor = selectedFloor,
                locationButtonState = locationButton,
                shouldSetUpMapDefaultZoomLevel = zoomSetup,
            )
        )
        focusOnVenue(focusLocation, venue)
        // The provider fetch is asynchronous, so the state set above first shows the location
        // button as Unavailable until the fetch ends.
        fetchPositioningProviderConfig()
        observePositionChanges()
        tracker.track(MapViewEvent)
        eventViewAnalyticsUseCase.trackEventView(mapInitData.eventId, mapInitData.token)
    }

    private fun fetchPositioningProviderConfig() {
        viewModelScope.launch {
            // Any failure gives a null provider, which leaves the location button Unavailable
            // rather than stopping the view model.
            positioningProvider = runCatching {
                quadaRixRepository.fetchPositioningProvider(
                    mapInitData.token,
                    mapInitData.clientId,
                )
            }.getOrNull()
            positioningProvider?.also { provider ->
                positioningEvents.send(
                    PositioningEvent(
                        positioningProvider = provider,
                        shouldCheckPermissions = false,
                    )
                )
            }
            // Rebuilds the location button now that the provider may be known.
            refreshState()
        }
    }

    /**
     * Returns a location only on the first load; Named targets return null here because
     * searchFocusPlace finds them asynchronously.
     */
    private fun findFocusLocation(venue: MPVenue): MPLocation? = if (initialized) {
        when (val target = mapInitData.target) {
            is ViewTarget.Pair -> quadaRixRepository.locationInVenue(venue.administrativeId, listOf(target.first, target.second))
            is ViewTarget.Named -> null
            is ViewTarget.Single -> quadaRixRepository.locationInVenue(venue.administrativeId, listOf(target.value))
            null -> null
        }
    } else {
        null
    }

    /**
     * A found location is preferred over the venue bounds; if neither exists nothing is sent, but
     * a Named target still starts its search.
     */
    private fun focusOnVenue(locationToFocusOn: MPLocation?, venue: MPVenue) {
        val bounds = venue.bounds
        if (initialized) {
            when {
                locationToFocusOn != null -> navigationEvents.send(MapEvent.ShowLocation(isSelected = false, place = locationToFocusOn))
                bounds != null -> navigationEvents.send(MapEvent.ShowBounds(bounds))
            }
            when (val target = mapInitData.target) {
                is ViewTarget.Named -> searchFocusPlace(venue, target.name)
                else -> Unit
            }
        }
    }

    private fun searchFocusPlace(venue: MPVenue, placeNameToFocus: String) {
        // Asks for at most one match inside the venue bounds; no match sends no event.
        quadaRixRepository.searchLocations(placeNameToFocus, maxCount = 1, bounds = venue.bounds).observeOnce { resultLocations: List<MPLocation> ->
            resultLocations.firstOrNull()?.run {
                navigationEvents.send(MapEvent.ShowLocation(isSelected = false, place = this))
            }
        }
    }

    fun selectLocation(locationId: String) {
        // An unknown id is ignored without changing the search state or the map.
        val location = quadaRixRepository.locationById(locationId) ?: return

        updateState { it.copy(searchState = SearchState.Idle) }
        // Reset is sent before the new location, so the view clears its earlier focus first.
        navigationEvents.send(MapEvent.Reset)
        navigationEvents.send(MapEvent.ShowLocation(isSelected = true, place = location))
    }

    fun selectPlaceById(placeId: String) {
        quadaRixRepository.locationById(placeId)?.let(::selectLocationObject)
    }

    /**
     * Jobs are cancelled before the route check, so even a tap ignored during a route stops a
     * pending details fetch.
     */
    fun selectLocationObject(place: MPLocation) {
        cancelJobs()
        if (routeRequested) return
        // The external id picks the path: exhibitor or location ids start a remote fetch, and
        // anything else shows basic place details right away.
        when (val result = externalIdDetector.detect(place.externalId)) {
            is ExternalIdResult.Exhibitor -> fetchExhibitor(place, result.id)
            is ExternalIdResult.Location -> fetchLocation(place, result.id)
            null -> applyPlaceState(place)
        }
    }

    /**
     * False when no venue is loaded.
     */
    private fun hasVenueGraph(): Boolean = venue?.hasGraph() ?: false

    private fun cancelJobs() {
        exhibitorJob?.cancel()
        exhibitorJob = null
        locationJob?.cancel()
        locationJob = null
    }

    private fun applyPlaceState(place: MPLocation) {
        updateState {
            it.copy(
                selectionDetails = SelectionDetails.Place(
                    title = place.name,
                    id = place.locationId,
                    levelText = levelTextCreator.create(place.floorName, place.floorIndex),
                    hasVenueGraph = hasVenueGraph(),
                ),
            )
        }
    }

    private fun fetchExhibitor(place: MPLocation, exhibitorId: String) {
        // The Loading state is set before the fetch starts, so the view shows the selected place
        // as loading until the reply or an error.
        updateState {
            it.copy(
                selectionDetails = SelectionDetails.Loading(
                    selectedId = place.locationId
                ),
            )
        }
        exhibitorJob = viewModelScope.launch {
            runCatching {
                getExhibitorDetailsUseCase.fetch(
                    block = place.floorName,
                    floorIndex = place.floorIndex,
                    exhibitorId = exhibitorId,
                    token = mapInitData.token,
                )
            }.onSuccess { details ->
                updateState {
                    it.copy(
                        selectionDetails = SelectionDetails.Exhibitor(
                            selectedId = place.locationId,
                            details = details,
                            hasVenueGraph = hasVenueGraph(),
                        ),
                    )
                }
            }.onFailure { throwable ->
                if (throwable !is CancellationException) {
                    updateState {
                        it.copy(
                            selectionDetails = SelectionDetails.Error(
                                selectedId = place.locationId,
                                detailType = DetailType.Exhibitor,
                            ),
                        )
                    }
                }
            }
        }
    }

    fun showExhibitorDetails(exhibitorDetails: CommonConnectionData) {
        navigationEvents.send(MapEvent.ShowExhibitor(exhibitorDetails.id, exhibitorDetails.name))
    }

    fun openPlace(placeId: String) {
        navigationEvents.send(MapEvent.OpenPlace(placeId, mapInitData.venueId))
    }

    private fun fetchLocation(place: MPLocation, locationId: String) {
        updateState {
            it.copy(
                selectionDetails = SelectionDetails.Loading(
                    selectedId = place.locationId,
                ),
            )
        }
        locationJob = viewModelScope.launch {
            runCatching {
                getLocationDetailsUseCase.fetch(
                    locationId = locationId,
                    token = mapInitData.token,
                )
            }.onSuccess { details ->
                updateState {
                    it.copy(
                        selectionDetails = SelectionDetails.Location(
                            selectedId = place.locationId,
                            details = details,
                            hasVenueGraph = hasVenueGraph(),
                        ),
                    )
                }
            }.onFailure { throwable ->
                if (throwable !is CancellationException) {
                    updateState {
                        it.copy(
                            selectionDetails = SelectionDetails.Error(
                                selectedId = place.locationId,
                                detailType = DetailType.Location,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancels pending fetches as well, so a late reply cannot bring back the details that were
     * just cleared.
     */
    fun resetState() {
        cancelJobs()
        updateState { it.copy(selectionDetails = null) }
    }

    fun search(query: String) {
        // Blank or whitespace-only queries clear both search results and selection without
        // querying.
        if (query.isBlank()) {
            updateState { it.copy(selectionDetails = null, searchState = SearchState.Idle) }
            return
        }

        val venueBounds = venue?.bounds
        // Results are capped at 15 and limited to the venue bounds when a venue is loaded; an
        // empty list becomes SearchState.Empty.
        searchUseCase.search(query, 15, venueBounds).observeOnce { results ->
            updateState { it.copy(searchState = if (results.isEmpty()) SearchState.Empty else SearchState.Results(results)) }
        }
    }

    fun clearRoute() {
        updateState { it.copy(searchState = SearchState.Idle) }
    }

    fun startRoute(fromLocation: RouteLocation, toLocation: RouteLocation, route: MPRoute) {
        // Set before the state update, so selections are blocked even when the map has not loaded
        // and the update is dropped.
        routeRequested = true
        // Steps are numbered from 1 to the number of legs; a route with three legs starts at step
        // 1 of 3.
        val legs = route.legs.size
        val mapRoute = routeTextConverter.convert(fromLocation, toLocation, route)
        updateState {
            it.copy(
                title = stringResourceProvider.get(QualifyButtonLabels.routeTitle),
                showSearchBar = false,
                selectionDetails = null,
                routeController = RouteController(
                    route = route,
                    currentStep = 1,
                    stepState = buildStepState(legs, 1),
                    mapRoute = mapRoute,
                ),
            )
        }
    }

    /**
     * The step index is clamped by updateLegIndex, but the NextStep event is sent in every case.
     */
    fun nextStep() {
        shiftLegIndex(+1)
        navigationEvents.send(MapEvent.NextStep)
    }

    fun previousStep() {
        shiftLegIndex(-1)
        navigationEvents.send(MapEvent.PreviousStep)
    }

    fun selectStep(stepIndex: Int) {
        // The given index is used as is and then clamped to the leg range.
        updateLegIndex { stepIndex }
    }


    fun retryState() {
        refreshState()
    }

    private fun refreshState() {
        updateState { current ->
            current.copy(
                locationButtonState = buildLocationStatus(),
            )
        }
    }

    fun setFloorIndex(floor: Int) {
        selectedFloorIndex = floor
        updateState { it.copy(selectedFloor = floor) }
    }

    /**
     * Only routes with more than one leg get step controls; legs 3 and current 1 give Multiple(3,
     * true, false), meaning a later step exists and no earlier one.
     */
    private fun buildStepState(legs: Int, current: Int): StepState {
        return if (legs > 1) StepState.Multiple(
            legs,
            (current < legs),
            (current > 1),
        ) else StepState.None
    }

    private fun buildLocationStatus(): LocationButtonState {
        // Without a provider the status is not read at all and the button is always Unavailable.
        return positioningProvider?.run {
            locationServiceRepository.currentStatus().toLocationButtonState()
        } ?: LocationButtonState.Unavailable
    }

    private fun PositioningStatus.toLocationButtonState(): LocationButtonState {
        return when (this) {
            // Disabled and Idle both map to Loading, as the position is expected once permissions
            // or the service start.
            PositioningStatus.Disabled,
            PositioningStatus.Idle,
            -> LocationButtonState.Loading

            is PositioningStatus.Located -> LocationButtonState.Located
            PositioningStatus.Unavailable -> LocationButtonState.Unsupported
        }
    }

    /**
     * Outside a route a MiscEvent is sent to the view instead of changing the state.
     */
    fun restoreRouteState() {
        if (routeRequested) {
            updateState {
                it.copy(
                    title = mapInitData.title,
                    showSearchBar = quadaRixRepository.isSearchEnabled(),
                    routeController = null,
                )
            }
            // Cleared after the update so place selection works again.
            routeRequested = false
        } else {
            miscEvents.send(MiscEvent)
        }
    }

    fun clearFocus() {
        updateState { it.copy(selectionDetails = null) }
    }

    fun reloadState() {
        refreshState()
    }

    fun clearSelection() {
        // Only turns off the default zoom setup flag; the selected place and search state are
        // kept.
        updateState { it.copy(shouldSetUpMapDefaultZoomLevel = false) }
    }

    override fun onCleared() {
        super.onCleared()
        mapFeedbackStorageManager.clear()
        // Resets to idle after the parent cleanup and after the feedback storage is cleared.
        setState(MapState.MapIdleState)
    }

    private fun observePositionChanges() {
        // Cancelling first keeps a single collector even if the venue is initialized more than
        // once.
        positionJob?.cancel()
        positionJob = positionRepository.positionChanges()
            .onEach { refreshState() }
            .launchIn(viewModelScope)
    }

    private fun shiftLegIndex(delta: Int) {
        updateLegIndex { it + delta }
    }

    /**
     * Every state change after loading goes through here; while the state is idle, loading or
     * error the reducer is not called and the change is lost.
     */
    private fun updateState(reducer: (MapState.MapWithBoundaries) -> MapState.MapWithBoundaries) {
        (state.value as? MapState.MapWithBoundaries)?.also { setState(reducer(it)) }
    }

    private fun updateLegIndex(newLegIndexProducer: (Int) -> Int) {
        updateState { mapState ->
            val routeController = requireNotNull(mapState.routeController)
            val legs = routeController.route.legs.size
            // Steps stay within 1 to the leg count: at step 3 of 3, nextStep gives 4, which is
            // clamped back to 3.
            val newLegIndex = newLegIndexProducer(routeController.currentStep).coerceIn(1, legs)
            mapState.copy(
                routeController = routeController.copy(
                    currentStep = newLegIndex,
                    stepState = buildStepState(legs, newLegIndex),
                ),
            )
        }
    }

    /**
     * Only acts after a position inside the venue was shown, so the hidden location button is
     * rebuilt once on resume.
     */
    fun onLocationResumed() {
        if (locationInsideVenue) {
            locationInsideVenue = false
            refreshState()
        }
    }

    /**
     * Plain lookup for the view; it does not change selection or state.
     */
    fun findLocationById(placeId: String): MPLocation? = quadaRixRepository.locationById(placeId)

    private companion object
}
