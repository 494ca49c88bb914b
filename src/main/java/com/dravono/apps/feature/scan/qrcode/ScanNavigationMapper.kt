/*
 * Turns the exhibitor forms loaded for a scan into a ScanNavigation route. resolveNavigation tests
 * its cases in order, and the first match wins. The private list extensions do the group and
 * member checks.
 */
package com.dravono.apps.feature.scan.qrcode

import connection.ExhibitorGroup
import connection.ExhibitorMember
import connection.FormsResult

class ScanNavigationMapper {

    fun resolveNavigation(
        forms: FormsResult<ExhibitorMember>?
    ): ScanNavigation {
        // Order matters here. A list with both accepted and pending members yields
        // isPreviousInvitation = true, because the accepted check runs first.
        return when {
            forms == null -> ScanNavigation.RedirectToProfileDirectly

            // An empty group list also lands here, because all on an empty list is true.
            forms.exhibitorMembers.hasNoActiveGroups() ->
                ScanNavigation.RedirectToProfileDirectly

            // This is reached only when some active group has members. Even so, the check scans
            // every group, inactive ones included.
            forms.exhibitorMembers.hasAcceptedMember() ->
                ScanNavigation.ShowBottomSheetWithAction(
                    mainAction = ScanAction.ScanActionWithFlag(isPreviousInvitation = true)
                )

            forms.exhibitorMembers.hasPendingMember() ->
                ScanNavigation.ShowBottomSheetWithAction(
                    mainAction = ScanAction.ScanActionWithFlag(isPreviousInvitation = false)
                )

            else ->
                ScanNavigation.ShowBottomSheetWithAction(
                    mainAction = ScanAction.ScanActionDefault
                )
        }
    }

    // True when no group is both active and has members
    private fun List<ExhibitorGroup<ExhibitorMember>>.hasNoActiveGroups(): Boolean =
        all { group -> !group.isActive || group.members.isEmpty() }

    private fun List<ExhibitorGroup<ExhibitorMember>>.hasAcceptedMember(): Boolean =
        any { group ->
            group.members.any { it.isAccepted() }
        }

    private fun List<ExhibitorGroup<ExhibitorMember>>.hasPendingMember(): Boolean =
        any { group ->
            group.members.any { it.isPending() }
        }
}
