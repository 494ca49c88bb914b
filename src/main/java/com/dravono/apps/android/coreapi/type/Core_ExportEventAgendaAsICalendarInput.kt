/*
 * Input carrying three agenda-export flags, each a v0_2<Boolean> that defaults to v0_2.a_2 when
 * the caller leaves it out.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_ExportEventAgendaAsICalendarInput(
  val includesConfirmedMeetings: v0_2<Boolean> = v0_2.a_2,
  val includesPendingMeetings: v0_2<Boolean> = v0_2.a_2,
  val includesPlannings: v0_2<Boolean> = v0_2.a_2
)
