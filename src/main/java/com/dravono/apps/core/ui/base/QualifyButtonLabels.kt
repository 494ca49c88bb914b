/*
 * The string ids of the scan profile sheet's qualify action: QUALIFY for a lead not yet qualified,
 * QUALIFIED for one already qualified.
 */
package com.dravono.apps.core.ui.base

object QualifyButtonLabels {
    val QUALIFY: Int = R.string.scan_qualify
    val QUALIFIED: Int = R.string.scan_qualified
}
