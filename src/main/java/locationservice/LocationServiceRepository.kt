/*
 * The device's position for the venue map: Disabled without the location permission, Unavailable
 * without a location service, Idle until a fix is known, else Located (the last known fix).
 */
package locationservice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import com.quadarix.core.models.MPLatLng

sealed class PositioningStatus {
    object Disabled : PositioningStatus()
    object Idle : PositioningStatus()
    object Unavailable : PositioningStatus()
    data class Located(val location: Position) : PositioningStatus()

    data class Position(val latLng: MPLatLng, val floorIndex: Int)
}

class LocationServiceRepository(private val context: Context) {
    fun currentStatus(): PositioningStatus {
        val manager = context.getSystemService(LocationManager::class.java)
            ?: return PositioningStatus.Unavailable
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return PositioningStatus.Disabled
        }
        val fix = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
            ?: return PositioningStatus.Idle
        return PositioningStatus.Located(PositioningStatus.Position(MPLatLng(fix.latitude, fix.longitude), 0))
    }
}
