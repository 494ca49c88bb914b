/*
 * Input for adding a meeting participant. id is required, while message defaults to Optional.Absent, so
 * callers can omit it.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_CreateMeetingParticipantInput(
  val id: String,
  val message: Optional<String?> = Optional.Absent
)
