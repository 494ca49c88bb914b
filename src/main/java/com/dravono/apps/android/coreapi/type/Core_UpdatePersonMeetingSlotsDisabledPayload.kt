/*
 * Exposes one companion ObjectType descriptor named Core_UpdatePersonMeetingSlotsDisabledPayload,
 * with no possible types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UpdatePersonMeetingSlotsDisabledPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UpdatePersonMeetingSlotsDisabledPayload").build()
  }
}
