/*
 * Stands in for the indoor-map SDK's coordinates (com.quadarix.core.models): a point and a
 * south-west/north-east box.
 */
package com.quadarix.core.models

data class MPLatLng(val lat: Double, val lng: Double)

data class MPLatLngBounds(val southWest: MPLatLng, val northEast: MPLatLng) {
    fun contains(point: MPLatLng): Boolean =
        point.lat in southWest.lat..northEast.lat && point.lng in southWest.lng..northEast.lng
}
