/*
 * The main action of a scan's profile sheet: qualify the lead, flagged when the scanned person was
 * invited to a team before (isPreviousInvitation), or the default action.
 */
package com.dravono.apps.feature.scan.qrcode

sealed class ScanAction {
    data class ScanActionWithFlag(val isPreviousInvitation: Boolean) : ScanAction()
    data object ScanActionDefault : ScanAction()
}
