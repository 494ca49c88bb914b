/*
 * Configures a QuadaRix map drawn on a Mapbox map. The nested Builder collects Mapbox-specific
 * options next to the shared options of MPIMapConfig.Builder: the API key, the style flag, the
 * transition zoom, and marker and road-label visibility. build() turns these options into a
 * MapProvider and stores it in mMap before it produces the config. destroy() later tears that
 * provider down against the same map view and drops the reference.
 */
package com.quadarix.mapbox

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.quadarix.core.MPClusterIconAdapter
import com.quadarix.core.MPFloorSelectorInterface
import com.quadarix.core.MPIMapConfig
import com.quadarix.core.MPSelectionMode
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.mapbox.internal.MapProvider

open class MPMapConfig : MPIMapConfig() {

    /**
     * Only a MapProvider gets destroyMap. If mMap is null or another provider type, the call is
     * skipped, but mMap is still cleared.
     */
    override fun destroy() {
        val mapProvider: MPIMapProvider? = this.mMap
        (mapProvider as? MapProvider)?.destroyMap(mapView)
        mMap = null
    }

    /**
     * mapboxMap and apiKey stay on the builder until build runs, and then they are handed to
     * MapProvider. context and mapView go to the base builder, which exposes them as mContext and
     * mMapView.
     */
    class Builder(
        context: Context,
        private var mapboxMap: MapboxMap,
        mapView: MapView,
        private var apiKey: String,
        private val useQuadaRixStyle: Boolean = true)
        : MPIMapConfig.Builder(context, mapView) {

        /**
         * Forwarded to MapProvider as the transition zoom; it stays 17.0 unless
         * setQuadaRixTransitionLevel is called.
         */
        private var transitionZoom: Double = 17.0
        /**
         * Null means the caller never chose. showMapMarkers and showRoadLabels also accept null,
         * and the value reaches MapProvider unchanged.
         */
        private var mapMarkersVisible: Boolean? = null
        private var roadLabelsVisible: Boolean? = null

        /**
         * The Activity is only upcast to Context, so both constructors produce the same kind of
         * builder.
         */
        constructor(
            activity: Activity,
            mapboxMap: MapboxMap,
            mapView: MapView,
            apiKey: String,
            useQuadaRixStyle: Boolean = true
        ) : this(activity as Context, mapboxMap, mapView, apiKey, useQuadaRixStyle)

        fun setQuadaRixTransitionLevel(zoomTo: Double): Builder {
            transitionZoom = zoomTo
            return this
        }

        fun showMapMarkers(show: Boolean?): Builder {
            mapMarkersVisible = show
            return this
        }

        fun showRoadLabels(show: Boolean?): Builder {
            roadLabelsVisible = show
            return this
        }

        override fun build(): MPMapConfig {
            // The provider reads the builder's fields at this moment and is stored in mMap before
            // iBuild runs, so every setter must be called before build.
            mMap = buildProvider()

            // iBuild receives a fresh MPMapConfig, and its result is cast back because the base
            // method returns the general config type.
            return this.iBuild(MPMapConfig()) as MPMapConfig
        }

        override fun buildProvider(): MPIMapProvider {
            // mMapView is cast to MapView, which holds because both constructors pass a MapView to
            // the base builder. hiddenFeatures comes from the base builder.
            return MapProvider(
                mapboxMap, mMapView as MapView, mContext, apiKey,
                useQuadaRixStyle,
                transitionZoom,
                mapMarkersVisible,
                roadLabelsVisible,
                hiddenFeatures
            )
        }

        // override super functions and return the proper subclass instance (this)
        override fun setFloorSelector(customFloorSelector: MPFloorSelectorInterface): Builder {
            return super.setFloorSelector(customFloorSelector) as Builder
        }

        override fun setShowFloorSelector(show: Boolean): Builder {
            return super.setShowFloorSelector(show) as Builder
        }

        override fun setFloorSelectionMode(mode: MPSelectionMode): MPIMapConfig.Builder {
            return super.setFloorSelectionMode(mode) as Builder
        }

        override fun setBuildingSelectionMode(mode: MPSelectionMode): MPIMapConfig.Builder {
            return super.setBuildingSelectionMode(mode) as Builder
        }

        override fun setClusterIconAdapter(imageAdapter: MPClusterIconAdapter): Builder {
            return super.setClusterIconAdapter(imageAdapter) as Builder
        }

        override fun setInfoWindowAdapter(adapter: IInfoWindowAdapter): Builder {
            return super.setInfoWindowAdapter(adapter) as Builder
        }

        override fun setInitialFloorIndex(initialFloorIndex: Int?): MPIMapConfig.Builder {
            return super.setInitialFloorIndex(initialFloorIndex) as Builder
        }

        override fun setShowInfoWindowOnLocationClicked(show: Boolean): Builder {
            return super.setShowInfoWindowOnLocationClicked(show) as Builder
        }

        override fun setShowUserPosition(show: Boolean): Builder {
            return super.setShowUserPosition(show) as Builder
        }

        override fun setMapLabelTextSize(textSize: Int): Builder {
            return super.setMapLabelTextSize(textSize) as Builder
        }

        override fun setMapLabelFont(typeface: Typeface, color: String, showHalo: Boolean): Builder {
            return super.setMapLabelFont(typeface, color, showHalo) as Builder
        }

        override fun setMapFont(typeface: Typeface): MPIMapConfig.Builder {
            return super.setMapFont(typeface) as Builder
        }

        override fun setTileFadeInEnabled(enableFadeIn: Boolean): Builder {
            return super.setTileFadeInEnabled(enableFadeIn) as Builder
        }
    }
}
