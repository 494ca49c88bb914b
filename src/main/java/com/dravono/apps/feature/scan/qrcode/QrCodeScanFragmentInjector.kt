package com.dravono.apps.feature.scan.qrcode

/** Sets a [QrCodeScanFragment]'s dependencies; the fragment's component implements it. */
interface QrCodeScanFragmentInjector {
    fun inject(fragment: QrCodeScanFragment)
}
