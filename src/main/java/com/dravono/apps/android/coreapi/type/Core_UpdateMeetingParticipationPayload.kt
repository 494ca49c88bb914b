/*
 * Exposes one companion ObjectType descriptor named Core_UpdateMeetingParticipationPayload, with
 * no possible types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UpdateMeetingParticipationPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UpdateMeetingParticipationPayload").build()
  }
}
