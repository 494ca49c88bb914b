/*
 * Writes a Core_ExportEventAgendaAsICalendarInput for requests and never reads one. The three
 * include flags each use the same NullableBooleanAdapter.present() chain and are written only when
 * they hold an Optional.Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_ExportEventAgendaAsICalendarInput_InputAdapter :
    Adapter<Core_ExportEventAgendaAsICalendarInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExportEventAgendaAsICalendarInput  {
    // Reading always throws, because this is an input-only type.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ExportEventAgendaAsICalendarInput,
  ) {
    // Each flag is checked on its own. For example, if only includesPlannings holds an
    // Optional.Present, the object gets just that one key.
    if (value.includesConfirmedMeetings is Optional.Present) {
      writer.name("includesConfirmedMeetings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includesConfirmedMeetings)
    }
    if (value.includesPendingMeetings is Optional.Present) {
      writer.name("includesPendingMeetings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includesPendingMeetings)
    }
    if (value.includesPlannings is Optional.Present) {
      writer.name("includesPlannings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includesPlannings)
    }
  }
}
