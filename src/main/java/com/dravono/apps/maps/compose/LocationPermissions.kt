/*
 * Builds a remembered launcher that requests every permission in a PermissionSet in one call.
 * Through the callback, it reports whether all foreground permissions and all background
 * permissions were granted. The handler and launcher are remembered, so recompositions reuse them.
 */
package com.dravono.apps.maps.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.maps.PermissionSet
import destination.Destination
import permissions.PermissionChecker

@Composable
internal fun rememberPermissionLauncher(
    onPermissionResult: (foreground: Boolean, background: Boolean) -> Unit
): PermissionLauncher {
    val context = LocalContext.current
    // rememberUpdatedState keeps one State holder and refreshes its value on each recomposition,
    // so the remembered lambdas read the current set.
    val permissionState = rememberUpdatedState(PermissionSet(Destination()))

    val onResult = remember(context, permissionState, onPermissionResult) {
        { permissionMap: Map<String, Boolean> ->
            val checker = PermissionChecker()
            // Both checks call PermissionChecker.allGranted on the hosting activity, and
            // requireNotNull throws if the context doesn't resolve to an activity.
            val foregroundGranted = with(checker) {
                requireNotNull(context.findActivity()).allGranted(
                    permissionState.value.foregroundPermissions(),
                    permissionMap
                )
            }
            val backgroundGranted = with(checker) {
                requireNotNull(context.findActivity()).allGranted(
                    permissionState.value.backgroundPermissions(),
                    permissionMap
                )
            }
            onPermissionResult(foregroundGranted, backgroundGranted)
        }
    }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = onResult
    )

    // Requests foreground and background permissions together, and the single result map drives
    // both checks above.
    return remember(launcher) { PermissionLauncher { launcher.launch(permissionState.value.allPermissions().toTypedArray()) } }
}
