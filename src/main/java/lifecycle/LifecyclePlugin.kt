package lifecycle

import android.view.View
import com.mapbox.maps.MapboxLifecycleObserver
import com.mapbox.maps.plugin.MapPlugin

/**
 * A simple interface for registering lifecycle observers.
 */
interface LifecyclePlugin : MapPlugin {

    /**
     * Attach [MapboxLifecycleObserver] to the [mapView] to observe activity lifecycle.
     */
    fun attachObserver(mapView: View, observer: MapboxLifecycleObserver)
}
