/*
 * Connects a provider to its map: an optional style load writes the provider's label preferences
 * into the basemap import and then keeps zoom-driven styling tied to camera moves. The teardown
 * hook and the new MapRenderer both work through references held on the provider, and later
 * helpers return early when provider.mapboxMap is null.
 */
package com.quadarix.mapbox.internal

import android.content.Context
import com.mapbox.bindgen.Value
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import xm.j_2

/**
 * Prepares the map of [provider]:
 * - loads the default style when [useStyle] is true and applies the label settings to it
 * - clears the provider's map and renderer references once the activity is destroyed
 * - disables a plugin of the map view
 * - creates the [MapRenderer] when a map is available
 */
fun MapSetup(
    useStyle: Boolean,
    provider: MapProvider,
    context: Context?
): Unit {
    // Label settings are written only inside the load callback, so when useStyle is false or
    // mapboxMap is null none of them are applied.
    if (useStyle) {
        provider.mapboxMap?.loadStyle("mapbox://styles/example-owner/example-style") { style ->
            applyStyleConfig(provider, style)
        }
    }

    // Clearing both references makes later calls such as MaxZoom21Bounds return early instead of
    // using a destroyed map.
    handleOnDestroyed(provider.mapView, provider.getActivity(context)) {
        provider
            .also { it.mapboxMap = null }
            .also { it.mapRenderer = null }
    }

    j_2.b(provider.mapView).enabled = false
    // Without a map no renderer is built, and mapRenderer keeps whatever value it already had.
    val mapboxMap = provider.mapboxMap
        ?: return
    MapRenderer(
        mapboxMap,
        provider,
        provider.rendererContext
    )
        .also { renderer ->
            provider.mapRenderer = renderer
        }
}

private fun applyStyleConfig(
    provider: MapProvider,
    style: Style
) {
    // showPoiLabels works as three states: true forces POI, transit and place labels on, false
    // forces them off, and null writes nothing here, leaving them to code that checks for null,
    // such as ZoomTransitionOpacity.
    if (provider.showPoiLabels == true) {
        style.setStyleImportConfigProperty(
            "basemap",
            "showPointOfInterestLabels",
            Value.valueOf(true)
        )
        style.setStyleImportConfigProperty(
            "basemap",
            "showTransitLabels",
            Value.valueOf(true)
        )
        style.setStyleImportConfigProperty(
            "basemap",
            "showPlaceLabels",
            Value.valueOf(true)
        )
    } else {
        if (provider.showPoiLabels == false) {
            style.setStyleImportConfigProperty(
                "basemap",
                "showPointOfInterestLabels",
                Value.valueOf(false)
            )
            style.setStyleImportConfigProperty(
                "basemap",
                "showTransitLabels",
                Value.valueOf(false)
            )
            style.setStyleImportConfigProperty(
                "basemap",
                "showPlaceLabels",
                Value.valueOf(false)
            )
        }
    }
    // Road labels follow the same three-state rule through showRoadLabels, separately from the POI
    // setting.
    if (provider.showRoadLabels == true) {
        style.setStyleImportConfigProperty(
            "basemap",
            "showRoadLabels",
            Value.valueOf(true)
        )
    } else {
        if (provider.showRoadLabels == false) {
            style.setStyleImportConfigProperty(
                "basemap",
                "showRoadLabels",
                Value.valueOf(false)
            )
        }
    }
    var map: MapboxMap = provider.mapboxMap
        ?: return
    // Re-apply the zoom based transition whenever the camera moves
    provider.cancelables.add(
        map.subscribeCameraChanged { changed: CameraChanged ->
            map.getStyle { currentStyle ->
                val changedState: CameraState = changed.cameraState
                // The style is fetched again on each change, so the transition uses whatever style
                // is loaded at that moment.
                provider.applyTransitionBasedOnZoom(changedState, currentStyle)
            }
        }
    )
    // The subscription reports only later camera changes, so the current camera is applied once
    // here.
    var cameraState: CameraState = map
        .cameraState
    provider
        .applyTransitionBasedOnZoom(
            cameraState,
            style
        )
}
