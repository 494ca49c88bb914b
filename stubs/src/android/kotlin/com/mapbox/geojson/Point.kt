/*
 * Stands in for Mapbox GeoJSON's Point: a longitude/latitude pair.
 */
package com.mapbox.geojson

class Point private constructor(private val lng: Double, private val lat: Double) {
    fun longitude(): Double = lng
    fun latitude(): Double = lat

    companion object {
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double): Point = Point(longitude, latitude)
    }
}
