/*
 * Turns one JSON string into a Core_MeetingParticipationStatus through safeValueOf and writes a
 * status back as its rawValue string; customScalarAdapters is accepted but unused in both
 * directions.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_MeetingParticipationStatus_ResponseAdapter :
    Adapter<Core_MeetingParticipationStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingParticipationStatus =
      Core_MeetingParticipationStatus.safeValueOf(reader.nextString()!!)

  /**
   * Only a single value token is written, so the caller must already have written the field name.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_MeetingParticipationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
