/*
 * Holds schema metadata for the meeting creation result object type, which declares no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_CreateMeetingPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_CreateMeetingPayload").build()
  }
}
