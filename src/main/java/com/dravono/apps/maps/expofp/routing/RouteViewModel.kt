/*
 * Holds the state of a two-field route search: a start field and an end field, each backed by a
 * LocatedText that pairs the shown text with an optional resolved RoutePoint. Typing or focusing a
 * field runs a repository search, and the result replaces searchResult in one StateFlow. Picking a
 * booth, an exhibitor or the current location fills whichever field last gained focus. Once both
 * fields hold a resolved point, the mapper rebuilds the route, and every change goes through
 * updateState or updateTexts, which replace the current state value.
 */
package com.dravono.apps.maps.expofp.routing

import androidx.lifecycle.ViewModel
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.base.QualifyButtonLabels
import com.dravono.apps.maps.expofp.location.UserPositionRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import routedata.RouteRepository
import routedata.SearchResults

class RouteViewModel(
    private val initData: RouteInitData,
    private val repository: RouteRepository,
    private val uiConverter: SearchResultsConverter,
    private val stringResourceProvider: StringResourceProvider,
    private val navigateActionRoutingConverter: RouteFetchActionMapper,
    private val positionRepository: UserPositionRepository,
) : ViewModel() {
    /**
     * Both start with no resolved point, so no route can be built until each field gets one from a
     * selection or, for the destination, from initData.
     */
    private var fromLocation: LocatedText = LocatedText()
    private var toLocation: LocatedText = LocatedText()

    /**
     * The initial value already reflects whether a user position is available, and init replaces
     * it once the destination text is known.
     */
    private val mutableUiState: MutableStateFlow<RouteUiState> =
        MutableStateFlow(RouteUiState(RouteTexts("", ""), resolveRouteContent()))

    init {
        // If the repository cannot resolve the destination, toLocation stays empty and the "to"
        // text starts blank.
        initData.destination.toRoutePoint()?.let { destination ->
            toLocation = LocatedText(destination.name, destination)
        }

        mutableUiState.value = RouteUiState(
            texts = RouteTexts(fromLocation.text, toLocation.text),
            searchResult = resolveRouteContent()
        )
    }

    /**
     * Stays null until a field is focused; while it is null, selections only retry the route and
     * swapping runs no search.
     */
    private var focusedField: SearchField? = null

    val uiState: StateFlow<RouteUiState> = mutableUiState.asStateFlow()

    /**
     * A blank query, such as a cleared field, shows the user-location or empty content instead of
     * calling the repository; any other query is trimmed and searched synchronously.
     */
    private fun searchLocations(query: String) {
        if (query.isBlank()) {
            updateState {
                copy(searchResult = resolveRouteContent())
            }

            return
        }

        val searchResults: SearchResults = repository.search(query.trim())

        updateState {
            copy(
                searchResult = if (searchResults.exhibitors.isEmpty() && searchResults.booths.isEmpty()) {
                    RouteSearchResult.NothingFound
                } else {
                    RouteSearchResult.Found.List(results = uiConverter.convert(searchResults).toImmutableList())
                }
            )
        }
    }

    /**
     * Only the focused field is overwritten; the route is then rebuilt from both stored points and
     * appears only if both are resolved.
     */
    private fun selectLocation(location: LocatedText) {
        when (focusedField) {
            SearchField.FROM_FIELD -> {
                fromLocation = location
                updateTexts { copy(fromText = location.text) }
            }
            SearchField.TO_FIELD -> {
                toLocation = location
                updateTexts { copy(toText = location.text) }
            }
            null -> Unit
        }

        updateRoute(fromLocation.location, toLocation.location)
    }

    private fun findExhibitorLocation(exhibitorId: Int, boothId: Int): LocatedText? =
        repository.findExhibitor(exhibitorId, boothId)?.let { exhibitor ->
            LocatedText(
                text = "${exhibitor.exhibitorName} - ${exhibitor.boothName}",
                location = exhibitor
            )
        }

    private fun updateRoute(startPoint: RoutePoint?, endPoint: RoutePoint?) {
        // Typed text clears a field's location, so editing either field stops route updates until
        // a new selection is made.
        if (startPoint == null || endPoint == null) return

        updateState {
            copy(
                route = navigateActionRoutingConverter.createFetchAction(startPoint, endPoint),
            )
        }
    }

    /**
     * Evaluated again on every blank query, so the current-location entry follows availability at
     * that moment.
     */
    private fun resolveRouteContent(): RouteSearchResult =
        when (positionRepository.isAvailable()) {
            true -> RouteSearchResult.Found.UserLocation
            false -> RouteSearchResult.Empty
        }

    private fun RouteDestination.toRoutePoint(): RoutePoint.Place? = when (this) {
        is RouteDestination.Place.Booth -> repository.findBooth(id = this@toRoutePoint.boothId)
        is RouteDestination.Place.Exhibitor -> repository.findPlace(id = this@toRoutePoint.boothId)
        is RouteDestination.Position -> repository.findPosition(x = this@toRoutePoint.x, y = this@toRoutePoint.y)
    }

    private fun updateState(transformFunction: RouteUiState.() -> RouteUiState) {
        // Each transform receives the latest state, so successive calls apply in the order they
        // are made.
        mutableUiState.value = mutableUiState.value.transformFunction()
    }

    private fun updateTexts(transformFunction: RouteTexts.() -> RouteTexts) {
        mutableUiState.value = mutableUiState.value.copy(
            texts = mutableUiState.value.texts.transformFunction()
        )
    }

    /**
     * Swaps the resolved points along with the texts, so both fields keep their locations; the
     * focused field's new text is searched again.
     */
    internal fun swapLocations() {
        val tempLocation = toLocation
        toLocation = fromLocation
        fromLocation = tempLocation

        updateTexts {
            copy(fromText = fromLocation.text, toText = toLocation.text)
        }

        updateRoute(fromLocation.location, toLocation.location)

        when (focusedField) {
            SearchField.FROM_FIELD -> searchLocations(query = fromLocation.text)
            SearchField.TO_FIELD -> searchLocations(query = toLocation.text)
            null -> Unit
        }
    }

    internal fun setFromText(fromText: String) {
        fromLocation = LocatedText(text = fromText, location = null)

        updateTexts {
            copy(fromText = fromText)
        }

        searchLocations(fromText)
    }

    /**
     * Focusing the same field again does nothing; switching fields searches the newly focused
     * field's current text.
     */
    internal fun focusFromField() {
        if (focusedField != SearchField.FROM_FIELD) {
            focusedField = SearchField.FROM_FIELD

            searchLocations(query = fromLocation.text)
        }
    }

    internal fun setToText(toText: String) {
        toLocation = LocatedText(text = toText, location = null)

        updateTexts {
            copy(toText = toText)
        }

        searchLocations(toText)
    }

    internal fun focusToField() {
        if (focusedField != SearchField.TO_FIELD) {
            focusedField = SearchField.TO_FIELD

            searchLocations(query = toLocation.text)
        }
    }

    internal fun selectCurrentLocation() {
        // The label comes from string resources and the point is RoutePoint.CurrentLocation rather
        // than a looked-up place.
        selectLocation(LocatedText(stringResourceProvider.getString(QualifyButtonLabels.F6), RoutePoint.CurrentLocation))
    }

    /**
     * An unknown booth id is ignored and the state does not change.
     */
    internal fun selectBooth(boothId: Int) {
        repository.findBooth(boothId)?.let { point ->
            selectLocation(LocatedText(point.name, point))
        }
    }

    internal fun selectExhibitor(exhibitorId: Int, boothId: Int) {
        findExhibitorLocation(exhibitorId, boothId)?.let(::selectLocation)
    }

    /**
     * create takes only initData, so each implementation supplies the remaining constructor
     * dependencies.
     */
    interface RouteViewModelFactory {

        fun create(
            initData: RouteInitData
        ): RouteViewModel
    }
}
