/*
 * The scan screens' way to the scan error screen (the global action toErrorDestination), with the
 * arguments ScanErrorFragmentArgs reads: scanError and eventName.
 */
package com.dravono.apps.feature.scan.base

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.dialog.ScanError

object ScanErrorDirections {

    private data class ToErrorDestination(val scanError: ScanError, val eventName: String?) : NavDirections {
        override val actionId: Int = R.id.toErrorDestination

        override val arguments: Bundle
            get() = Bundle().apply {
                putSerializable("scanError", scanError)
                putString("eventName", eventName)
            }
    }

    fun toErrorDestination(scanError: ScanError, eventName: String?): NavDirections = ToErrorDestination(scanError, eventName)
}
