/*
 * Scanner screen state; scanModeSwitchState alone has no default and must always be passed.
 */
package com.dravono.apps.feature.scan.qrcode

data class QrCodeViewState(
    val isLoading: Boolean = false,
    // Profile sheet
    val profileSheet: ProfileSheet? = null,
    val scanModeSwitchState: ScanModeSwitchState,
    val showQuickScanInfo: Boolean = false,
    val torchEnabled: Boolean = false
)
