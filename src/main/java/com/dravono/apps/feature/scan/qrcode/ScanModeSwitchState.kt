/*
 * Whether the scan-mode switch shows, and if so whether quick scan is selected.
 */
package com.dravono.apps.feature.scan.qrcode

sealed class ScanModeSwitchState {
    data class Show(val quickScanSelected: Boolean) : ScanModeSwitchState()
    data object Hide : ScanModeSwitchState()
}
