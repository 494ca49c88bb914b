/*
 * Dispatches a marker click by id to the route renderer or to the marker click listener, and
 * returns that call's result untyped.
 */
package com.quadarix.mapbox.internal

import com.mapbox.geojson.Feature
import com.quadarix.mapbox.MPPointAnnotation

/**
 * Handles a click on the marker [markerId]. Clicks on stop, start and end markers
 * go to the route renderer. Any other marker is passed as an [MPPointAnnotation]
 * to the marker click listener set on the [MapProvider].
 *
 * Returns the `Boolean` from
 * [com.quadarix.core.models.MPOnMarkerClickListener.onMarkerClick], `Unit` when
 * the route renderer handled the click, or `null` if no listener or renderer is set.
 */
internal fun MapProvider.markerClick(markerId: String, feature: Feature): Any? {
    return when {
        // Stop, start and end markers belong to the route renderer
        markerId.contains("stopId") -> routeRenderer?.stopClicked(feature)
        markerId == startMarkerId -> routeRenderer?.onStartMarkerClick()
        markerId == endMarkerId -> routeRenderer?.onEndMarkerClick()
        else -> {
            // The `!!` throws NullPointerException when mapRenderer or its current feature
            // collection is null.
            val mPMarker = MPPointAnnotation(mapRenderer?.mCurrentFeatureCollection!!, markerId)
            markerClickListener?.onMarkerClick(mPMarker)
        }
    }
}
