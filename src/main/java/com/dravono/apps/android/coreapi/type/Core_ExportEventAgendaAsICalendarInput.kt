/*
 * Input carrying three agenda-export flags, each an Optional<Boolean?> that defaults to
 * Optional.Absent when the caller leaves it out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_ExportEventAgendaAsICalendarInput(
  val includesConfirmedMeetings: Optional<Boolean?> = Optional.Absent,
  val includesPendingMeetings: Optional<Boolean?> = Optional.Absent,
  val includesPlannings: Optional<Boolean?> = Optional.Absent
)
