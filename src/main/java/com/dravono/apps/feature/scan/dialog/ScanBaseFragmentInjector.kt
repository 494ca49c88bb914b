package com.dravono.apps.feature.scan.dialog

import androidx.fragment.app.Fragment

/** Sets the dependencies of the scan feature's screens on [ScanBaseFragment]; the fragment's component implements it. */
interface ScanBaseFragmentInjector {
    fun injectScanFragment(fragment: Fragment)
}
