/*
 * Position changes of the device while the venue map is open (the location service's updates; none
 * without the permission), and the positioning provider the venue's configuration names.
 */
package com.dravono.apps.maps.positioning

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

interface PositionRepository {
    fun positionChanges(): Flow<*>
}

data class PositioningProvider(val name: String)

class LocationManagerPositionRepository(private val context: Context) : PositionRepository {
    @SuppressLint("MissingPermission")
    override fun positionChanges(): Flow<*> = callbackFlow {
        val manager = context.getSystemService(LocationManager::class.java)
        val listener = LocationListener { trySend(it) }
        if (manager != null && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            manager.getProviders(true).forEach { manager.requestLocationUpdates(it, 1000L, 1f, listener, Looper.getMainLooper()) }
        }
        awaitClose { manager?.removeUpdates(listener) }
    }
}
