/*
 * Holds one shared ObjectType descriptor named Core_UpdateMeetingPayload, built once per class.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UpdateMeetingPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UpdateMeetingPayload").build()
  }
}
