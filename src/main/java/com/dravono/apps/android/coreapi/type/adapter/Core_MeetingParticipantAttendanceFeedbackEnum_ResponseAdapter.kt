/*
 * Serializes Core_MeetingParticipantAttendanceFeedbackEnum as a single JSON string value in both
 * directions; the object keeps no state, so one shared instance serves every read and write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantAttendanceFeedbackEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public
    object Core_MeetingParticipantAttendanceFeedbackEnum_ResponseAdapter : Adapter<Core_MeetingParticipantAttendanceFeedbackEnum> {
  /**
   * Reading consumes exactly one string token; a null result trips the !! and throws instead of
   * handing null to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingParticipantAttendanceFeedbackEnum =
      Core_MeetingParticipantAttendanceFeedbackEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_MeetingParticipantAttendanceFeedbackEnum,
  ) {
    writer.value(value.rawValue)
  }
}
