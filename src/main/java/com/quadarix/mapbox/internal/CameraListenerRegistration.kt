/*
 * Turns this provider's gesture and camera animation listening on or off, and when a listener is
 * given, turns camera changes into a debounced IDLE event. Each call with a listener adds one more
 * subscription to cameraSubscriptions, and this function never removes earlier ones.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.plugin.animation.i_2
import com.mapbox.maps.plugin.gestures.g_2
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds or removes this provider as a gesture and camera animation listener,
 * depending on whether [listener] is set or cleared. When set, it also subscribes
 * to camera changes with a debounce that fires [MPCameraEvent.IDLE] 100 ms after
 * the last change.
 */
internal fun MapProvider.registerCameraListener(listener: MPCameraEventListener?) {
    if (listener != null) {
        mapboxMap?.let { g_2.b(it, this) }
        i_2.j(mapView).s(this)
    } else {
        mapboxMap?.let { g_2.g(it, this) }
        i_2.j(mapView).z(this)
    }
    listener?.let { cameraListener ->
        mapboxMap?.let { map ->
            var job: Job? = null
            cameraSubscriptions.add(map.subscribeCameraChanged {
                // Cancelling the pending job restarts the 100 ms wait, so a burst of changes
                // yields one IDLE: changes at 0, 50 and 120 ms fire IDLE once, near 220 ms.
                job?.cancel()
                job = CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    withContext(mainDispatcher) {
                        cameraListener.onCameraEvent(MPCameraEvent.IDLE)
                    }
                }
            })
        }
    }
}
