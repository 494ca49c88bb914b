/*
 * Hit-tests one map coordinate against four groups of rendered layers by issuing four asynchronous
 * rendered-feature queries at the same screen pixel. The function returns as soon as the queries
 * are issued, and results arrive only through the reference holders and the latch, so a caller has
 * to wait on the latch, as LatchAwaiter does, before reading them. Every callback counts the latch
 * down whether its result is empty, failed or matched. Each callback writes only its own
 * reference, so several groups can report a hit for one tap.
 */
package com.quadarix.mapbox.internal

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenCoordinate
import com.quadarix.mapbox.attributes.GeneralAttributes
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Queries the rendered features at [point] in four layer groups: POIs and labels,
 * area fills (2D models), 3D models, and extrusions and walls.
 *
 * Each callback stores the location ID of the first selectable, clickable feature
 * of its group in its own reference and counts [latch] down once, or four times
 * when it found a match, so a caller waiting on the latch resumes early on a hit.
 *
 * @param map The [MapboxMap] instance.
 * @param point The geographic coordinate to query.
 * @param featureRef Receives the last inspected POI layer [Feature].
 * @param locationRef Receives the location ID matched in the POI layers.
 * @param latch Counted down by the query callbacks.
 * @param model2dRef Receives the location ID matched in the area fill layer.
 * @param model3dRef Receives the location ID matched in the 3D model layer.
 * @param extrusionRef Receives the location ID matched in the extrusion and wall layers.
 */
internal fun FeatureQuery(
    map: MapboxMap,
    point: Point,
    provider: MapProvider,
    featureRef: Ref.ObjectRef<Feature?>,
    locationRef: Ref.ObjectRef<String?>,
    latch: CountDownLatch,
    model2dRef: Ref.ObjectRef<String?>,
    model3dRef: Ref.ObjectRef<String?>,
    extrusionRef: Ref.ObjectRef<String?>
) {
    // The geographic point becomes a screen pixel, so only features drawn at that pixel in the
    // current view can be found.
    val px: ScreenCoordinate = map
        .pixelForCoordinate(point)
    val g1: RenderedQueryGeometry = RenderedQueryGeometry(px)
    // The second argument is the filter, and null applies no filter beyond the listed layer IDs.
    val opts1: RenderedQueryOptions = RenderedQueryOptions(
        mutableListOf<String?>(
            "poiLayer",
            "graphicLabelLayer",
            "graphicLabelNoCollisionLayer",
            "routeMarkerLayer",
            "poiNoCollisionLayer"
        ),
        null
    )
    map.queryRenderedFeatures(g1, opts1) { result ->
        val valList = result.value
        // A failed query leaves result.value null, so errors and empty hits both count down once
        // and leave every reference unchanged.
        if (valList.isNullOrEmpty()) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        // Without a current feature collection on the renderer no feature is inspected, even when
        // the layers returned hits.
        if (
            provider
                .mapRenderer
                ?.mCurrentFeatureCollection == null
        ) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        for (item in (result.value ?: return@queryRenderedFeatures)) {
            val feat = item?.queriedFeature
                ?.feature
            // featureRef is overwritten for every inspected item, so after a miss it holds the
            // last item's feature, possibly null, and not a match.
            featureRef
                .element = feat
            if (
                feat?.getBooleanProperty(
                    GeneralAttributes.SELECTABLE.attribute
                ) == true
            ) {
                // Reads the flag through featureRef, which at this point holds the same feature as
                // feat.
                val clickable = featureRef.element
                    ?.getBooleanProperty(
                        "clickable"
                    ) == true
                if (clickable) {
                    locationRef
                        .element = featureRef
                        .element
                        ?.getStringProperty(
                            GeneralAttributes.LOCATIONID.attribute
                        )
                    // These three count-downs plus the one after the loop make four for a hit,
                    // against one for a miss; for example, a latch of four is released by a single
                    // hit.
                    latch
                        .countDown()
                    latch.countDown()
                    latch.countDown()
                    break
                }
            }
        }
        // Reached after a break and after a full pass alike, so a miss counts down exactly once.
        latch.countDown()
    }
    val px2: ScreenCoordinate = map
        .pixelForCoordinate(point)
    val g2: RenderedQueryGeometry = RenderedQueryGeometry(px2)
    val opts2: RenderedQueryOptions = RenderedQueryOptions(
        mutableListOf<String?>("areaFillLayer"),
        null
    )
    // Same steps as the POI callback; only the match test and the target reference differ.
    map.queryRenderedFeatures(g2, opts2) { result ->
        val valList = result.value
        if (valList.isNullOrEmpty()) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        if (
            provider
                .mapRenderer
                ?.mCurrentFeatureCollection == null
        ) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        for (item in (result.value ?: return@queryRenderedFeatures)) {
            val feat = item?.queriedFeature
                ?.feature
            // hasProperty is checked before model2DClickable is read, and is2DModel must also be
            // present, so area fills without these properties never match.
            if (
                feat?.getBooleanProperty(
                    GeneralAttributes.SELECTABLE.attribute
                ) == true &&
                feat.hasProperty(
                    "model2DClickable"
                )
            ) {
                val clickable: Boolean = feat
                    .getBooleanProperty(
                        "model2DClickable"
                    )
                if (clickable && feat.hasProperty("is2DModel")) {
                    // The 2D result goes only to model2dRef; featureRef and locationRef are set by
                    // the POI group alone.
                    model2dRef
                        .element = feat
                        .getStringProperty(
                            GeneralAttributes.LOCATIONID.attribute
                        )
                    latch
                        .countDown()
                    latch.countDown()
                    latch.countDown()
                    break
                }
            }
        }
        latch.countDown()
    }
    val px3: ScreenCoordinate = map
        .pixelForCoordinate(point)
    val g3: RenderedQueryGeometry = RenderedQueryGeometry(px3)
    val opts3: RenderedQueryOptions = RenderedQueryOptions(
        mutableListOf<String?>("model3DLayer"),
        null
    )
    map.queryRenderedFeatures(g3, opts3) { result ->
        val valList = result.value
        if (valList.isNullOrEmpty()) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        if (
            provider
                .mapRenderer
                ?.mCurrentFeatureCollection == null
        ) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        for (item in (result.value ?: return@queryRenderedFeatures)) {
            val feat = item?.queriedFeature
                ?.feature
            if (
                feat?.getBooleanProperty(
                    GeneralAttributes.SELECTABLE.attribute
                ) == true
            ) {
                // The 3D group reads model3DClickable rather than clickable to decide a hit.
                val clickable: Boolean = feat
                    .getBooleanProperty(
                        "model3DClickable"
                    ) == true
                if (clickable) {
                    model3dRef
                        .element = feat
                        .getStringProperty(
                            GeneralAttributes.LOCATIONID.attribute
                        )
                    latch
                        .countDown()
                    latch.countDown()
                    latch.countDown()
                    break
                }
            }
        }
        latch.countDown()
    }
    val px4: ScreenCoordinate = map
        .pixelForCoordinate(point)
    val g4: RenderedQueryGeometry = RenderedQueryGeometry(px4)
    // Extrusions and walls share one query, so a hit on either layer is reported only through
    // extrusionRef.
    val opts4: RenderedQueryOptions = RenderedQueryOptions(
        mutableListOf<String?>("extrusionLayer", "wallLayer"),
        null
    )
    map.queryRenderedFeatures(g4, opts4) { result ->
        val valList = result.value
        if (valList.isNullOrEmpty()) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        if (
            provider
                .mapRenderer
                ?.mCurrentFeatureCollection == null
        ) {
            latch.countDown()
            return@queryRenderedFeatures
        }
        for (item in (result.value ?: return@queryRenderedFeatures)) {
            val feat = item?.queriedFeature
                ?.feature
            if (
                feat?.getBooleanProperty(
                    GeneralAttributes.SELECTABLE.attribute
                ) == true
            ) {
                val clickable: Boolean = feat
                    .getBooleanProperty(
                        "clickable"
                    ) == true
                if (clickable) {
                    // The first matching feature in the returned list wins, because the loop
                    // breaks right after this assignment.
                    extrusionRef
                        .element = feat
                        .getStringProperty(
                            GeneralAttributes.LOCATIONID.attribute
                        )
                    latch
                        .countDown()
                    latch.countDown()
                    latch.countDown()
                    break
                }
            }
        }
        latch.countDown()
    }
}
