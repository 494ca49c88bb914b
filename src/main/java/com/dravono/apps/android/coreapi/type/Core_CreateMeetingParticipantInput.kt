/*
 * Input for adding a meeting participant. id is required, while message defaults to v0_2.a_2, so
 * callers can omit it.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_CreateMeetingParticipantInput(
  val id: String,
  val message: v0_2<String?> = v0_2.a_2
)
