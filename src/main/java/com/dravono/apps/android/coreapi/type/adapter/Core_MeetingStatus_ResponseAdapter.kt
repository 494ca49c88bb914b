/*
 * Reads a Core_MeetingStatus from one JSON string through safeValueOf and writes it back as its
 * rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_MeetingStatus

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_MeetingStatus_ResponseAdapter : Adapter<Core_MeetingStatus> {
  /**
   * The !! turns a null string into a NullPointerException rather than passing null on.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingStatus = Core_MeetingStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_MeetingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
