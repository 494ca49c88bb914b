/*
 * Writes a Core_ExportEventAgendaAsICalendarInput for requests and never reads one. The three
 * include flags each use the same b_2.e(b_2.l) chain and are written only when they hold a
 * v0_2.c_2.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import ec.f_2
import ec.g_2

public object Core_ExportEventAgendaAsICalendarInput_InputAdapter :
    a_2<Core_ExportEventAgendaAsICalendarInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_ExportEventAgendaAsICalendarInput  {
    // Reading always throws, because this is an input-only type.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_ExportEventAgendaAsICalendarInput,
  ) {
    // Each flag is checked on its own. For example, if only includesPlannings holds a v0_2.c_2,
    // the object gets just that one key.
    if (value.includesConfirmedMeetings is v0_2.c_2) {
      writer.f("includesConfirmedMeetings")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters,
          value.includesConfirmedMeetings)
    }
    if (value.includesPendingMeetings is v0_2.c_2) {
      writer.f("includesPendingMeetings")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.includesPendingMeetings)
    }
    if (value.includesPlannings is v0_2.c_2) {
      writer.f("includesPlannings")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.includesPlannings)
    }
  }
}
