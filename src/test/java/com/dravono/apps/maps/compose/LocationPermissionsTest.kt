/*
 * Hosts rememberPermissionLauncher in a bare ComponentActivity with the fine, coarse and
 * background location permissions granted. It launches the launcher once and checks the foreground
 * and background results it reports. Every callback lands in results, so an extra or missing call
 * shows in the final list.
 */
package com.dravono.apps.maps.compose

import android.Manifest
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The venue map's permission launcher asks for the foreground and background location permissions in one request and reports both. */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionsTest {
    @Test
    fun reportsTheForegroundAndTheBackgroundPermissions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Granted through the shadow application, so the request reports them as granted without
        // any dialog.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        var launcher: PermissionLauncher? = null
        activity.setContent { launcher = rememberPermissionLauncher { fg, bg -> results += fg to bg } }
        // Idling lets the composition run, so launcher is assigned before launch is called.
        shadowOf(Looper.getMainLooper()).idle()

        launcher!!.launch()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one callback, with both the foreground and the background result true.
        assertEquals(listOf(true to true), results)
    }
}
