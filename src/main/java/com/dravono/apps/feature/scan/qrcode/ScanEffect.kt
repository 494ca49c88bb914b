/*
 * One-time events a scan screen emits, apart from held state: plain messages, results of a scan,
 * and navigation requests. ScanResult and NavigationEffect are sealed, so a when over either can
 * cover every case without an else branch.
 */
package com.dravono.apps.feature.scan.qrcode

import com.dravono.apps.feature.scan.dialog.ScanError
import personmodel.Person

sealed class ScanEffect {
    data class ShowMessage(val message: String) : ScanEffect()
    sealed class ScanResult : ScanEffect() {
        data class ScanFailure(val scanError: ScanError) : ScanResult()
        data class ScanSuccess(val name: String) : ScanResult()
        /**
         * Carries no data, so it is a singleton object rather than a class.
         */
        data object OfflineSaved : ScanResult()
        data class RequestError(val message: String) : ScanResult()
    }
    sealed class NavigationEffect : ScanEffect() {
        data class OpenProfile(val person: Person) : NavigationEffect()
        data class OpenUniversalLink(val link: String) : NavigationEffect()
        data class ShowOfflineScanDialog(val offlineScanId: Long) : NavigationEffect()
        data class RedirectToError(val scanError: ScanError) : NavigationEffect()
        data class OpenQualificationForm(val eventId: String, val connectionId: String) : NavigationEffect()
    }
}
