package com.dravono.apps.maps.compose

/** Starts the permission request that rememberPermissionLauncher set up. */
fun interface PermissionLauncher {
    fun launch()
}
