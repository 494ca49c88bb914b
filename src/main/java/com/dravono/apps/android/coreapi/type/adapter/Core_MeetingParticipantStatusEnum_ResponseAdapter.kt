/*
 * Converts Core_MeetingParticipantStatusEnum between its Kotlin constant and a JSON string: the
 * incoming string is resolved with safeValueOf, and the outgoing value is the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_MeetingParticipantStatusEnum_ResponseAdapter :
    Adapter<Core_MeetingParticipantStatusEnum> {
  /**
   * A null string from the reader fails at !! with a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingParticipantStatusEnum =
      Core_MeetingParticipantStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_MeetingParticipantStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
