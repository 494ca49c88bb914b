/*
 * Stands in for the Mapbox map renderer (com.mapbox.maps, not served): a plain view holding a
 * camera. The camera maps coordinates linearly onto the view's pixels, so fitting bounds and
 * reading back the visible region work as the app expects; nothing is drawn.
 */
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.geojson.Point

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mapboxMap: MapboxMap = MapboxMap(this)
}

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ScreenCoordinate(val x: Double, val y: Double)

class CoordinateBounds(val southwest: Point, val northeast: Point)

/** center, and zoom as degrees per pixel. */
class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun build() = CameraOptions(center, zoom)
    }
}

class MapboxMap internal constructor(private val view: MapView) {
    var camera: CameraOptions = CameraOptions.Builder().build()
        private set

    /**
     * Replaces the whole camera, so a null center or zoom clears it, unlike Mapbox, where
     * setCamera changes only the options that are set.
     */
    fun setCamera(options: CameraOptions) {
        camera = options
    }

    private fun width() = view.width.coerceAtLeast(1).toDouble()
    private fun height() = view.height.coerceAtLeast(1).toDouble()

    /**
     * camera, maxZoom and offset are ignored here, unlike Mapbox, which caps the result at
     * maxZoom.
     */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
    ): CameraOptions {
        val lngs = coordinates.map { it.longitude() }
        val lats = coordinates.map { it.latitude() }
        val pad = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val w = (width() - pad.left - pad.right).coerceAtLeast(1.0)
        val h = (height() - pad.top - pad.bottom).coerceAtLeast(1.0)
        val perPixel = maxOf((lngs.max() - lngs.min()) / w, (lats.max() - lats.min()) / h)
        return CameraOptions.Builder()
            .center(Point.fromLngLat((lngs.max() + lngs.min()) / 2, (lats.max() + lats.min()) / 2))
            .zoom(perPixel)
            .build()
    }

    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: Point.fromLngLat(0.0, 0.0)
        val perPixel = camera.zoom ?: 0.0
        val halfW = perPixel * width() / 2
        val halfH = perPixel * height() / 2
        return CoordinateBounds(
            Point.fromLngLat(center.longitude() - halfW, center.latitude() - halfH),
            Point.fromLngLat(center.longitude() + halfW, center.latitude() + halfH),
        )
    }
}
