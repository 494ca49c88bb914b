package com.dravono.apps.maps

import android.Manifest
import destination.Destination

/** The location permissions the venue map asks for: fine and coarse in the foreground, and the background one. */
class PermissionSet(@Suppress("UNUSED_PARAMETER") destination: Destination) {
    fun foregroundPermissions(): Collection<String> =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun backgroundPermissions(): Collection<String> = listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun allPermissions(): Collection<String> = foregroundPermissions() + backgroundPermissions()
}
