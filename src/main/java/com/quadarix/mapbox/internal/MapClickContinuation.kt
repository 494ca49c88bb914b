package com.quadarix.mapbox.internal

import com.mapbox.geojson.Point
import com.quadarix.mapbox.converters.toMPLatLng

/**
 * Passes a map click at [point] to the map click listener, if one is set.
 */
internal fun MapProvider.mapClick(point: Point): Unit? =
    mapClickListener?.onMapClick(point.toMPLatLng())
