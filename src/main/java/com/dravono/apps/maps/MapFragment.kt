/*
 * The venue map screen (destination "venue_map" of the main graph; the map link of an exhibitor's
 * booth opens it): the map with the search bar on top, the search results, the details panel of the
 * selected place and the location button. It loads the event's venue, then hands everything else to
 * MapViewModel: search text, picked results, the details panel's action and the location button go
 * to it; its state and events come back to the views.
 */
package com.dravono.apps.maps

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MapScreenBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.TitleSubtitleBinding
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.quadarix.core.MPLocation
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import maptarget.ViewTarget
import com.dravono.apps.android.coreapi.type.Core_EventMapsProviderInvisual
import com.dravono.apps.maps.invisual.InvisualMapActivity
import com.dravono.apps.maps.logic.ExternalIdDetector
import com.dravono.apps.maps.logic.ExternalIdResult
import cr.FocusPlace
import cr.MapParameters
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.maps.expofp.routing.DirectionsScreen
import com.dravono.apps.maps.expofp.routing.RouteDestination

class MapFragment : Fragment() {
    /**
     * Looked up from the application context on every access, so it needs an attached fragment;
     * requireContext throws otherwise.
     */
    private val entryPoint get() = EntryPoints.get(requireContext().applicationContext, MapEntryPoint::class.java)
    /**
     * Callers must pass ARG_EVENT_ID: a missing value makes requireArguments or the !! throw.
     */
    private val eventId get() = requireArguments().getString(ARG_EVENT_ID)!!
    /**
     * Created once per fragment instance and bound to the fragment's lifecycleScope rather than
     * the view's, so it outlives view re-creation; load and render both read it.
     */
    private val venue by lazy { entryPoint.eventVenueRepository(eventId, lifecycleScope) }
    /**
     * The initializer runs only while no MapViewModel is stored; venueId and eventId both get the
     * event id, and a present target argument becomes a single view target.
     */
    private val viewModel: MapViewModel by viewModels {
        viewModelFactory {
            initializer {
                val args = requireArguments()
                entryPoint.mapViewModelFactory(venue, eventId).create(
                    MapInitData(
                        venueId = eventId,
                        title = args.getString(ARG_TITLE).orEmpty(),
                        token = entryPoint.mapSessionToken(),
                        clientId = requireContext().packageName,
                        eventId = eventId,
                        target = args.getString(ARG_TARGET)?.let { ViewTarget.Single(it) },
                    )
                )
            }
        }
    }
    /**
     * Registered at construction, as activity-result registration requires; the callback ignores
     * whether the permission was granted and asks the view model to retry positioning either way.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.refreshPositioning()
    }
    private lateinit var binding: MapScreenBinding

    // The directions picker's view model comes from the graph (Hilt's factory with its assisted factories).
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = entryPoint.viewModelFactory(super.defaultViewModelProviderFactory)
    private lateinit var searchBar: SearchBarBinding
    private val results = ResultsAdapter { viewModel.selectLocation(it.locationId) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MapScreenBinding.inflate(inflater, container, false)
        // Attached straight into the screen's container, so the search bar sits inside the map
        // layout instead of being returned.
        searchBar = SearchBarBinding.inflate(inflater, binding.container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        searchBar.resultsList.layoutManager = LinearLayoutManager(requireContext())
        searchBar.resultsList.adapter = results
        // Every edit, clearing included, sends the whole current text to the view model; a null
        // Editable becomes an empty query.
        searchBar.searchInput.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        searchBar.clearButton.setOnClickListener { searchBar.searchInput.setText("") }
        binding.fab.setOnClickListener { viewModel.refreshPositioning() }
        binding.emptyState.retryButton.setOnClickListener { load() }
        binding.detailsPanel.headerPanel.actionButton.setOnClickListener {
            // Reads the selection from the state at tap time: an exhibitor opens its details, a
            // location opens the place by id, and any other selection or a non-map state does
            // nothing, matching render, which shows the button only for those two kinds.
            when (val details = (viewModel.state.value as? MapState.MapWithBoundaries)?.selectionDetails) {
                is SelectionDetails.Exhibitor -> viewModel.showExhibitorDetails(details.details)
                is SelectionDetails.Location -> viewModel.openPlace(details.details.id)
                else -> Unit
            }
        }
        // Enabled for the view's lifetime, so it takes every back press; the screen closes only
        // when the view model emits on miscEventFlow, which pops the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.restoreRouteState() }
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.navigationEventFlow.observe(viewLifecycleOwner, ::onMapEvent)
        viewModel.positioningEventFlow.observe(viewLifecycleOwner) {
            // Fine location is requested only when the view model asks for a permission check; the
            // result then reaches permissionRequest.
            if (it.shouldCheckPermissions) permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        viewModel.miscEventFlow.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        // Loads only without a usable state: none yet, an error, or a loading state left behind by
        // an earlier view whose load coroutine was cancelled along with it. After a rotation with
        // a loaded map, the kept state is rendered again.
        if (viewModel.state.value == null || viewModel.state.value == MapState.MapErrorState ||
            viewModel.state.value == MapState.MapLoadingState) load()
    }

    private fun load() {
        viewModel.showLoading()
        // Runs in the view's lifecycle scope, so leaving the screen cancels the load partway; a
        // failed provider lookup gives null and falls through to the venue map.
        viewLifecycleOwner.lifecycleScope.launch {
            // The event's maps provider decides which map opens: the web map in its own screen,
            // else the venue map here.
            val provider = runCatching { entryPoint.mapsProvider(eventId) }.getOrNull()
            // The floor-plan provider: directions over the event's floor plan, toward the link's booth.
            if (provider == com.dravono.apps.android.coreapi.type.Core_EventMapsProviderExpoFP.type.name) {
                // A failed floor-plan load is ignored, and the booth search below runs anyway.
                runCatching { entryPoint.floorPlanRepository().load(eventId) }
                // the target is the booth the exhibitor page names ("K1": the plan's "K1" or "Booth K1"), else the booth's number on the plan
                val target = requireArguments().getString(ARG_TARGET).orEmpty()
                val named = entryPoint.floorPlanRepository().search(target).booths
                // Matching order is a booth whose name equals the target ignoring case, then one
                // whose name ends with a space and the target, then the target read as a number; a
                // target of "12" with neither kind of name gives booth id 12.
                val boothId = (named.firstOrNull { it.name.equals(target, true) } ?: named.firstOrNull { it.name.endsWith(" $target", true) })?.boothId ?: target.toIntOrNull()
                // Falls back to -1 when nothing matched and the target is not a number, as with an
                // empty target.
                val destination = RouteDestination.Place.Booth(boothId ?: -1)
                // The directions screen fills the whole root on top of the map views, and its
                // close action pops this fragment.
                binding.root.addView(ComposeView(requireContext()).apply {
                    setContent { DirectionsScreen(eventId, destination, entryPoint.floorPlanRepository()) { findNavController().popBackStack() } }
                }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                return@launch
            }
            if (provider == Core_EventMapsProviderInvisual.type.name) {
                // Only a target that the detector reads as an exhibitor becomes a focus place; any
                // other target, or none, opens the web map without focus.
                val exhibitor = requireArguments().getString(ARG_TARGET)?.let { ExternalIdDetector().detect(it) as? ExternalIdResult.Exhibitor }
                startActivity(InvisualMapActivity.createIntent(requireContext(), MapParameters(eventId, entryPoint.webMapUrl(), exhibitor?.let { FocusPlace.Exhibitor(it.id) })))
                // Removes this fragment right after starting the activity, so the map screen does
                // not stay behind it.
                findNavController().popBackStack()
                return@launch
            }
            // A failed venue load is swallowed; loadVenue is still called, and the view model
            // settles the resulting state.
            runCatching { venue.load(eventId) }
            viewModel.loadVenue()
        }
    }

    /**
     * Every view is derived from the state alone; a state that is not a map hides the search bar,
     * details panel and location button, and clears the title.
     */
    private fun render(state: MapState) {
        binding.progressBar.isVisible = state == MapState.MapLoadingState
        binding.emptyState.root.isVisible = state == MapState.MapErrorState
        val map = state as? MapState.MapWithBoundaries
        searchBar.root.isVisible = map?.showSearchBar == true
        binding.header.title.text = map?.title
        val search = map?.searchState
        // Any search state other than Results passes an empty list, which clears the rows.
        results.submit((search as? SearchState.Results)?.locations.orEmpty())
        searchBar.footer.root.isVisible = search == SearchState.Empty
        val details = map?.selectionDetails
        binding.detailsPanel.root.isVisible = details != null
        val panel = binding.detailsPanel.headerPanel
        panel.actionButton.isVisible = details is SelectionDetails.Exhibitor || details is SelectionDetails.Location
        // Exhibitor, loading and error selections read their text from the venue's location with
        // the selected id, so the text is null when the venue has no such location.
        when (details) {
            is SelectionDetails.Place -> panel.setTexts(details.title, details.levelText)
            is SelectionDetails.Exhibitor -> panel.setTexts(details.details.name, venue.locationById(details.selectedId)?.floorName)
            is SelectionDetails.Location -> panel.setTexts(details.details.name, details.details.description ?: details.details.floorName)
            is SelectionDetails.Loading -> panel.setTexts(venue.locationById(details.selectedId)?.name, null)
            is SelectionDetails.Error -> panel.setTexts(venue.locationById(details.selectedId)?.name, null)
            null -> Unit
        }
        // Shown only on a map whose button state is Loading, Located or Unavailable.
        binding.fab.isVisible = map != null && map.locationButtonState != LocationButtonState.Hidden &&
            map.locationButtonState != LocationButtonState.Unsupported
    }

    private fun app.ui.binding.ActionPanelBinding.setTexts(titleText: String?, captionText: String?) {
        title.text = titleText
        caption.text = captionText
    }

    private fun onMapEvent(event: MapEvent) {
        // ShowBounds centres on the midpoint of the bounds, so south-west (lat 10, lng 20) and
        // north-east (lat 12, lng 24) give lng 22, lat 11; OpenPlace and the step events change
        // nothing here.
        when (event) {
            is MapEvent.ShowLocation -> {
                // The camera and floor move first, and then the view model records the place as
                // selected.
                focus(event.place)
                viewModel.selectLocationObject(event.place)
            }
            is MapEvent.ShowBounds -> binding.mapView.mapboxMap.setCamera(
                CameraOptions.Builder().center(
                    Point.fromLngLat((event.bounds.southWest.lng + event.bounds.northEast.lng) / 2, (event.bounds.southWest.lat + event.bounds.northEast.lat) / 2)
                ).build()
            )
            is MapEvent.ShowPosition -> binding.mapView.mapboxMap.setCamera(
                CameraOptions.Builder().center(Point.fromLngLat(event.location.lng, event.location.lat)).build()
            )
            is MapEvent.ShowMessage -> Toast.makeText(requireContext(), event.messageRes, Toast.LENGTH_SHORT).show()
            is MapEvent.ShowExhibitor -> Toast.makeText(requireContext(), event.name, Toast.LENGTH_SHORT).show()
            MapEvent.Reset -> viewModel.clearFocus()
            is MapEvent.OpenPlace, MapEvent.NextStep, MapEvent.PreviousStep -> Unit
        }
    }

    /**
     * Sets only the camera centre, then hands the place's floor index to the view model.
     */
    private fun focus(place: MPLocation) {
        binding.mapView.mapboxMap.setCamera(CameraOptions.Builder().center(Point.fromLngLat(place.latLng.lng, place.latLng.lat)).build())
        viewModel.setFloorIndex(place.floorIndex)
    }

    private class ResultsAdapter(private val onClick: (MPLocation) -> Unit) : RecyclerView.Adapter<ResultsAdapter.Holder>() {
        private var items: List<MPLocation> = emptyList()

        fun submit(locations: List<MPLocation>) {
            // render calls submit for every state, so a list that is equal by content skips the
            // rebind, while any change redraws all rows.
            if (locations == items) return
            items = locations
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(TitleSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val location = items[position]
            holder.binding.title.text = location.name
            holder.binding.subtitle.text = location.floorName
            // Set again on each bind, so a recycled row reports the location it currently shows.
            holder.binding.root.setOnClickListener { onClick(location) }
        }

        class Holder(val binding: TitleSubtitleBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Of these argument keys, the event id is required, while title and target are optional; a
     * missing title becomes empty text.
     */
    companion object {
        const val ARG_EVENT_ID = "eventId"
        const val ARG_TITLE = "title"
        const val ARG_TARGET = "target"
    }
}
