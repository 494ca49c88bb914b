/*
 * Caps camera zoom at 25 through camera bounds, and does nothing while the provider has no map.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.MapboxMap

internal fun MaxZoom25Bounds(
    provider: MapProvider
): Unit {
    var map: MapboxMap = provider
        .mapboxMap
        ?: return
    var boundsOptions: CameraBoundsOptions = CameraBoundsOptions.Builder()
        .maxZoom(25.0)
        .build()
    map
        .setBounds(boundsOptions)
}
