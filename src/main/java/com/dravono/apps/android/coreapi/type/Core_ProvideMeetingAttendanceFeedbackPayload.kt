/*
 * Builds one companion value, type, from the string
 * "Core_ProvideMeetingAttendanceFeedbackPayload".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ProvideMeetingAttendanceFeedbackPayload {
  companion object {
    val type = ObjectType.Builder("Core_ProvideMeetingAttendanceFeedbackPayload").build()
  }
}
