/*
 * Fades the basemap's buildings and switches its labels by comparing camera zoom z with the
 * provider's transition level T. Zoom above T + 1 hides buildings, zoom below T shows them, and
 * the band between fades them linearly. Label properties are written only where the provider's
 * matching setting is null, so explicit true or false choices made at style load survive every
 * camera move.
 */
package com.quadarix.mapbox.internal

import com.mapbox.bindgen.Value
import com.mapbox.maps.CameraState
import com.mapbox.maps.Style
import com.quadarix.core.MPFeatureType

internal fun ZoomTransitionOpacity(
    state: CameraState,
    provider: MapProvider,
    style: Style
): Unit {
    var currentZoom = state
        .zoom
    var transitionLevel = provider
        .quadaRixTransitionLevel
    // Above T + 1 buildings become fully transparent even when extruded buildings are enabled; for
    // example, T = 17 and zoom 18.5 give 17.5 > 17.
    if (currentZoom - 1.0 > transitionLevel) {
        style
            .setStyleImportConfigProperty(
                "basemap",
                "buildingsOpacity",
                Value.valueOf(0L)
            )
        if (provider.showPoiLabels == null) {
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showPointOfInterestLabels",
                    Value.valueOf(false)
                )
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showPlaceLabels",
                    Value.valueOf(false)
                )
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showTransitLabels",
                    Value.valueOf(false)
                )
        }
        if (provider.showRoadLabels == null) {
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showRoadLabels",
                    Value.valueOf(false)
                )
        }
    } else if (currentZoom - 1.0 < provider.quadaRixTransitionLevel - 1.0) {
        // Below T the opacity goes back to 1 only when EXTRUDED_BUILDINGS is not among the feature
        // types; otherwise it keeps its last value.
        if (!provider
                .featureTypes
                .contains(MPFeatureType.EXTRUDED_BUILDINGS)
        ) {
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "buildingsOpacity",
                    Value.valueOf(1L)
                )
        }
        if (provider.showPoiLabels == null) {
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showPointOfInterestLabels",
                    Value.valueOf(true)
                )
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showPlaceLabels",
                    Value.valueOf(true)
                )
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showTransitLabels",
                    Value.valueOf(true)
                )
        }
        if (provider.showRoadLabels == null) {
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "showRoadLabels",
                    Value.valueOf(true)
                )
        }
    } else {
        // From T to T + 1 inclusive the labels are not touched, so they keep whatever the last
        // outer band set.
        if (!provider
                .featureTypes
                .contains(MPFeatureType.EXTRUDED_BUILDINGS)
        ) {
            // Opacity is T + 1 − z, which runs from 1 at z = T to 0 at z = T + 1; for example, T =
            // 17 and zoom 17.25 give 0.75.
            style
                .setStyleImportConfigProperty(
                    "basemap",
                    "buildingsOpacity",
                    Value.valueOf(transitionLevel - (currentZoom - 1.0))
                )
        }
    }
}
