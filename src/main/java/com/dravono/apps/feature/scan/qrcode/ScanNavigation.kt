/*
 * Scan outcome route: open the profile directly, or show a sheet with an action.
 */
package com.dravono.apps.feature.scan.qrcode

sealed class ScanNavigation {
    data object RedirectToProfileDirectly : ScanNavigation()
    data class ShowBottomSheetWithAction(val mainAction: ScanAction) : ScanNavigation()
}
