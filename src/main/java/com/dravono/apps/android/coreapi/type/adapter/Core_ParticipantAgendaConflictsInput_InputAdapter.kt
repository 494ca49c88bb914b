/*
 * Writes a Core_ParticipantAgendaConflictsInput as the fields of a JSON object, slotId followed by
 * the participantIds array; it works in the output direction only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list

import com.dravono.apps.android.coreapi.type.Core_ParticipantAgendaConflictsInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public
    object Core_ParticipantAgendaConflictsInput_InputAdapter : Adapter<Core_ParticipantAgendaConflictsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ParticipantAgendaConflictsInput {
    // error throws IllegalStateException on every call, so this adapter can never read a response.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ParticipantAgendaConflictsInput,
  ) {
    writer.name("slotId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotId)
    // Both fields are written unconditionally; each list element goes through StringAdapter, so an
    // empty list yields [].
    writer.name("participantIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.participantIds)
  }
}
