/*
 * Converts between screen pixels and geographic coordinates for a Mapbox map and captures the
 * camera state. zoom, nativeZoom and visibleRegion are computed once when the object is
 * constructed, so later camera moves are not reflected in them. Both conversion methods run the
 * Mapbox query on the main thread, and they block the caller when invoked from another thread.
 */
package com.quadarix.mapbox

import android.graphics.Point
import android.os.Looper
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.core.models.MPVisibleRegion
import com.quadarix.mapbox.converters.toMPLatLng
import com.quadarix.mapbox.converters.toPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MPProjection (mMap: MapboxMap, mMapView: MapView) : MPIProjection {
  internal val map = mMap
  private val mapView = mMapView

  /**
   * Set one level above Mapbox's camera zoom: a camera zoom of 16.0 gives 17.0 here, while
   * nativeZoom keeps 16.0.
   */
  override val zoom: Float = map.cameraState.zoom.toFloat() + 1

  override val nativeZoom: Float = map.cameraState.zoom.toFloat()

  private val maxZoom: Float = map.bounds.maxZoom.toFloat()

  /**
   * Declared after map and mapView because computeVisibleRegion reads them. Placed above them, it
   * would run against uninitialised fields.
   */
  override val visibleRegion: MPVisibleRegion = computeVisibleRegion()

  /**
   * Projects the four view corners, taking the top edge as far and the bottom edge as near, and
   * then adds the bounds that enclose them.
   */
  private fun computeVisibleRegion(): MPVisibleRegion {
    var farLeft = fromScreenLocation(Point(0, 0))
    var farRight = fromScreenLocation(Point(mapView.width, 0))
    var nearLeft = fromScreenLocation(Point(0, mapView.height))
    var nearRight = fromScreenLocation(Point(mapView.width, mapView.height))
    val bounds = computeBounds(farLeft, farRight, nearLeft, nearRight)

    return MPVisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds)
  }

  override fun fromScreenLocation(screenPoint: Point): MPLatLng {
    // Called directly on the main thread. From any other thread, runBlocking switches to
    // Dispatchers.Main and waits, because calling runBlocking(Main) from the main thread itself
    // would deadlock.
    val coords : com.mapbox.geojson.Point? = if (Looper.getMainLooper().thread == Thread.currentThread()) {
      map.coordinateForPixel(ScreenCoordinate(screenPoint.x.toDouble(), screenPoint.y.toDouble()))
    } else {
      runBlocking(Dispatchers.Main) { map.coordinateForPixel(ScreenCoordinate(screenPoint.x.toDouble(), screenPoint.y.toDouble())) }
    }

    // The non-null assertion throws if Mapbox returns no coordinate.
    return coords!!.toMPLatLng()
  }

  override fun toScreenLocation(latLng: MPLatLng): Point? {
    val coord = latLng.toPoint()
    val screenCoordinates: ScreenCoordinate? = if (Looper.getMainLooper().thread == Thread.currentThread()) {
      map.pixelForCoordinate(coord)
    } else {
      runBlocking(Dispatchers.Main) { map.pixelForCoordinate(coord) }
    }

    // A value of -1 on either axis is treated as no position and yields null. Other values are
    // truncated to Int, so 10.9 becomes 10.
    return if (screenCoordinates != null && screenCoordinates.x != -1.0 && screenCoordinates.y != -1.0) Point(
      screenCoordinates.x.toInt(),
      screenCoordinates.y.toInt()
    ) else null
  }

  private fun computeBounds(
    farLeft: MPLatLng,
    farRight: MPLatLng,
    nearLeft: MPLatLng,
    nearRight: MPLatLng
  ):MPLatLngBounds {
    // Builds an axis-aligned box around the corners. Longitudes -1.0, 2.0, -0.5 and 1.5 give west
    // -1.0 and east 2.0, and the same min and max on the latitudes give south and north.
    val west = listOf(farLeft.lng,farRight.lng,nearLeft.lng, nearRight.lng).min()
    val south = listOf(farLeft.lat, farRight.lat, nearLeft.lat, nearRight.lat).min()
    val east = listOf(farLeft.lng, farRight.lng, nearLeft.lng, nearRight.lng).max()
    val north = listOf(farLeft.lat, farRight.lat, nearLeft.lat, nearRight.lat).max()
    val southWest = MPLatLng(south, west)
    val northEast = MPLatLng(north, east)
      return MPLatLngBounds(southWest, northEast)
  }
}
