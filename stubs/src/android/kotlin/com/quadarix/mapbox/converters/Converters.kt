/*
 * Stands in for the indoor-map SDK's Mapbox converters: its bounds as the renderer's bounds.
 */
package com.quadarix.mapbox.converters

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.quadarix.core.models.MPLatLngBounds

fun MPLatLngBounds.toCoordinateBounds(): CoordinateBounds = CoordinateBounds(
    Point.fromLngLat(southWest.lng, southWest.lat),
    Point.fromLngLat(northEast.lng, northEast.lat),
)
