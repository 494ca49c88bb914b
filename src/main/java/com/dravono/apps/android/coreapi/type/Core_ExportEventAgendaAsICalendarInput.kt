/*
 * Input carrying three agenda-export flags, each a v0_2<Boolean> that defaults to v0_2.a_2 when
 * the caller leaves it out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_ExportEventAgendaAsICalendarInput(
  val includesConfirmedMeetings: Optional<Boolean?> = Optional.Absent,
  val includesPendingMeetings: Optional<Boolean?> = Optional.Absent,
  val includesPlannings: Optional<Boolean?> = Optional.Absent
)
