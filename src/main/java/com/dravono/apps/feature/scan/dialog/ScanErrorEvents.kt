package com.dravono.apps.feature.scan.dialog

/** One-off events of the scan error screen: open the support page at [OpenAppSupport.url]. */
sealed class ScanErrorEvents {
    data class OpenAppSupport(val url: String) : ScanErrorEvents()
}
