/*
 * Caps camera zoom at 21 through camera bounds, and does nothing while the provider has no map.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.MapboxMap

internal fun MaxZoom21Bounds(provider: MapProvider): Unit {
    var map: MapboxMap = provider.mapboxMap
        ?: return
    var boundsOptions: CameraBoundsOptions = CameraBoundsOptions.Builder()
        .maxZoom(21.0)
        .build()
    map.setBounds(boundsOptions)
}
