/*
 * Gathers eight activity descriptors under the name Core_Activity; reading type loads each listed
 * class's companion first, so adding a member means adding its class and listing its type here.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_Activity {
    companion object {
        val type = UnionType(
            "Core_Activity",
            Core_ConnectionRequestActivity.type,
            Core_ConnectionScanActivity.type,
            Core_MeetingActivity.type,
            Core_ExhibitorMeetingAssignedActivity.type,
            Core_ExhibitorMeetingUnassignedActivity.type,
            Core_PlanningActivity.type,
            Core_CustomActivity.type,
            Core_FeedActivity.type
        )
    }
}
