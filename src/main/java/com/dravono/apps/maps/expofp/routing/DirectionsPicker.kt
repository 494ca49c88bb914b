/*
 * The directions picker's parts its component lays out: the top bar with the From and To fields
 * (typing and focusing go to the view model, a swap button, back), the results under it (the
 * current-location entry, the matching exhibitors and booths, or the nothing-found line), and the
 * screen the venue map opens for an event on the floor-plan provider: the picker, and under it the
 * steps of the route the server finds between the two picked places.
 */
package com.dravono.apps.maps.expofp.routing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.android.R
import com.dravono.apps.android.coreapi.FloorPlanRouteQuery
import com.dravono.apps.core.ui.base.QualifyButtonLabels
import designsystem.Dimens
import kotlin.math.roundToInt
import routedata.FloorPlanRepository

data class DirectionsPickerCallbacks(
    val onFromTextChanged: (String) -> Unit,
    val onToTextChanged: (String) -> Unit,
    val onFromTextFocused: () -> Unit,
    val onToTextFocused: () -> Unit,
    val onFromAndToSwap: () -> Unit,
)

@Suppress("UNUSED_PARAMETER")
@Composable
fun DirectionsPickerTopBar(eventId: String, closeScreen: () -> Unit, content: RouteTexts, callbacks: DirectionsPickerCallbacks) {
    Row(Modifier.fillMaxWidth().padding(Dimens.medium)) {
        IconButton(onClick = closeScreen) {
            Icon(painterResource(R.drawable.compose_ic_arrow_back_24), stringResource(R.string.directions_back))
        }
        Column(Modifier.weight(1f)) {
            OutlinedTextField(
                value = content.fromText,
                onValueChange = callbacks.onFromTextChanged,
                label = { Text(stringResource(R.string.directions_from)) },
                modifier = Modifier.fillMaxWidth().testTag("directions_from").onFocusChanged { if (it.isFocused) callbacks.onFromTextFocused() },
            )
            OutlinedTextField(
                value = content.toText,
                onValueChange = callbacks.onToTextChanged,
                label = { Text(stringResource(R.string.directions_to)) },
                modifier = Modifier.fillMaxWidth().testTag("directions_to").onFocusChanged { if (it.isFocused) callbacks.onToTextFocused() },
            )
        }
        IconButton(onClick = callbacks.onFromAndToSwap) {
            Icon(painterResource(R.drawable.ic_search_result), stringResource(R.string.directions_swap))
        }
    }
}

@Composable
fun DirectionsPickerResults(
    searchResult: RouteSearchResult,
    onUseCurrentLocation: () -> Unit,
    onExhibitorSelected: (Int, Int) -> Unit,
    onBoothSelected: (Int) -> Unit,
) {
    when (searchResult) {
        RouteSearchResult.Empty -> Unit
        RouteSearchResult.NothingFound -> Text(stringResource(R.string.directions_nothing_found), Modifier.padding(Dimens.medium))
        RouteSearchResult.Found.UserLocation ->
            SearchResultItem(stringResource(QualifyButtonLabels.F6), "", onClick = onUseCurrentLocation)
        is RouteSearchResult.Found.List -> LazyColumn {
            items(searchResult.results) { item ->
                when (item) {
                    is RouteResultItem.Booth -> SearchResultItem(item.name, "") { onBoothSelected(item.boothId) }
                    is RouteResultItem.Exhibitor ->
                        SearchResultItem(item.name, item.boothName) { onExhibitorSelected(item.exhibitorId, item.boothId) }
                }
            }
        }
    }
}

/**
 * The picker toward [destination]; once it reports a route between two places, the server's walk
 * between them is listed under it, a step a line. Without a user position on the plan the picker
 * reports only routes between two places.
 */
@Composable
fun DirectionsScreen(eventId: String, destination: RouteDestination, repository: FloorPlanRepository, closeScreen: () -> Unit) {
    var fetch by remember { mutableStateOf<RouteFetchState.Route?>(null) }
    var steps by remember { mutableStateOf(emptyList<FloorPlanRouteQuery.Route>()) }
    androidx.compose.runtime.LaunchedEffect(fetch) {
        steps = fetch?.let { repository.route(it.from, it.to) }.orEmpty()
    }
    Column {
        Column(Modifier.weight(1f)) {
            DirectionsPickerComponent(eventId, destination, { fetch = it as? RouteFetchState.Route }, closeScreen)
        }
        steps.forEachIndexed { index, step ->
            Text(
                if (index == 0) stringResource(R.string.directions_step_start, step.boothName)
                else stringResource(R.string.directions_step, index + 1, step.boothName, step.distance.roundToInt()),
                Modifier.padding(horizontal = Dimens.medium),
            )
        }
    }
}
