/*
 * Turns QuadaRix lat/lng bounds into the coordinate bounds that the Mapbox camera would show
 * when fitting them with uniform padding. A null input gives null.
 */
package com.dravono.apps.maps

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.mapbox.converters.toCoordinateBounds

fun MapboxMap.cameraBoundsFor(viewBounds: MPLatLngBounds?, padding: Double): CoordinateBounds? {
    return viewBounds?.let { bounds ->
        val points: List<Point> = listOf(
            bounds.toCoordinateBounds().northeast,
            bounds.toCoordinateBounds().southwest
        )

        val cameraOptions: CameraOptions = CameraOptions.Builder().build()

        // Fits the northeast and southwest corners with empty base options and equal padding on
        // all four sides. It then reads back the region visible from that camera, which can be
        // wider than the input bounds.
        coordinateBoundsForCamera(
            cameraForCoordinates(
                points,
                cameraOptions,
                EdgeInsets(padding, padding, padding, padding),
                null,
                null
            )
        )
    }
}
