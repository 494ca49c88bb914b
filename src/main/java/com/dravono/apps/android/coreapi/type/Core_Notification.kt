/*
 * Builds one union descriptor whose members are twelve activity and request object types, each
 * taken from that type's own companion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_Notification {
    companion object {
        /**
         * Reads each member's descriptor while this companion is set up, so every listed type must
         * be resolvable first. A new notification kind is only part of the union once it is added
         * here.
         */
        private val typeDefinition = UnionType(
            "Core_Notification",
            Core_ConnectionRequestActivity.type,
            Core_ConnectionScanActivity.type,
            Core_MeetingActivity.type,
            Core_ExhibitorMeetingAssignedActivity.type,
            Core_ExhibitorMeetingUnassignedActivity.type,
            Core_PlanningActivity.type,
            Core_CustomActivity.type,
            Core_ConnectionRequestReceived.type,
            Core_ConnectionRequestSent.type,
            Core_MeetingRequestReceived.type,
            Core_MeetingRequestSent.type,
            Core_FeedActivity.type
        )

        /**
         * Type for this union
         */
        val type: UnionType
          get() = typeDefinition
    }
}
