/*
 * Shows a screen for picking a route's start and end points and reports the route to fetch back to
 * the caller. The view model is created through hiltViewModelScoped and built from the
 * destination. The screen collects the view model's UI state, turns any pending fetch action into
 * a RouteFetchState and passes it to initializeRouteFetch. Text edits, focus changes, swaps and
 * result selections go straight to the view model. The back button and the top bar both end the
 * screen through closeScreen.
 */
package com.dravono.apps.maps.expofp.routing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import insets.screenInsets

@Composable
fun DirectionsPickerComponent(
    eventId: String,
    destination: RouteDestination,
    initializeRouteFetch: (RouteFetchState) -> Unit,
    closeScreen: () -> Unit,
    viewModel: RouteViewModel =
        hiltViewModelScoped<RouteViewModel, RouteViewModel.RouteViewModelFactory> { factory ->
            createViewModel(destination, factory)
        }
) {
    val uiState by viewModel.uiState.collectAsState()

    // The effect is keyed on the action, so initializeRouteFetch runs again only when a new,
    // unequal action appears; recompositions that carry an equal action skip it.
    uiState.route?.let { fetchAction ->
        LaunchedEffect(fetchAction) {
            initializeRouteFetch(toRouteFetchState(fetchAction))
        }
    }

    // Keyed on viewModel so the same callbacks object survives recompositions and the top bar does
    // not get new lambdas each time; it is rebuilt only if the view model instance changes.
    val callbacks = remember(viewModel) {
        DirectionsPickerCallbacks(
            onFromTextChanged = viewModel::setFromText,
            onToTextChanged = viewModel::setToText,
            onFromTextFocused = viewModel::focusFromField,
            onToTextFocused = viewModel::focusToField,
            onFromAndToSwap = viewModel::swapLocations,
        )
    }

    BackHandler(onBack = closeScreen)

    // Horizontal system-bar insets are applied to the whole scaffold, and the content padding is
    // consumed in the Column below, so imePadding adds only the keyboard height beyond what the
    // scaffold padding already covers.
    Scaffold(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)),
        topBar = {
            DirectionsPickerTopBar(eventId, closeScreen, uiState.texts, callbacks)
        },
        contentWindowInsets = WindowInsets.screenInsets(),
        content = { padding ->
            Column(Modifier
                .padding(padding)
                .consumeWindowInsets(padding)
                .imePadding()) {
                DirectionsPickerResults(
                    uiState.searchResult,
                    viewModel::selectCurrentLocation,
                    viewModel::selectExhibitor,
                    viewModel::selectBooth
                )
            }
        })
}

private fun createViewModel(
    destination: RouteDestination,
    factory: RouteViewModel.RouteViewModelFactory
): RouteViewModel {
    // The destination is wrapped in RouteInitData so the view model starts with the end point
    // already set.
    return factory.create(RouteInitData(destination))
}

private fun toRouteFetchState(routeFetchAction: RouteFetchAction): RouteFetchState {
    // The mapping is one to one and copies each field, for example Origin(from = x) becomes
    // RouteFetchState.Origin(from = x); because the when is exhaustive, a new action subtype will
    // not compile until it is mapped here.
    return when (routeFetchAction) {
        is RouteFetchAction.Route ->
            RouteFetchState.Route(
                from = routeFetchAction.from,
                to = routeFetchAction.to,
            )

        is RouteFetchAction.Origin ->
            RouteFetchState.Origin(
                from = routeFetchAction.from,
            )

        is RouteFetchAction.Destination ->
            RouteFetchState.Destination(
                to = routeFetchAction.to,
            )
    }
}
