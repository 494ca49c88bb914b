/*
 * Holds four CompiledArgumentDefinition values built from the names status, sort, size and
 * isIndividualMeeting, and an ObjectType type named Core_EventPersonWithEvent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_EventPersonWithEvent {
  companion object {
    val __meetings_status: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("status").build()

    val __meetings_sort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()

    val __memberOnExhibitors_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val __meetingInvitationsCount_isIndividualMeeting: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isIndividualMeeting").build()

    val type: ObjectType = ObjectType.Builder("Core_EventPersonWithEvent")
      .build()
  }
}
