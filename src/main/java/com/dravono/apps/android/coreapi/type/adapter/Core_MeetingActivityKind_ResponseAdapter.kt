/*
 * Reads and writes Core_MeetingActivityKind as a bare JSON string with no surrounding object: the
 * string goes through safeValueOf on input, and rawValue is emitted on output.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_MeetingActivityKind_ResponseAdapter : Adapter<Core_MeetingActivityKind> {
  /**
   * nextString()!! throws if the reader yields null instead of a string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingActivityKind = Core_MeetingActivityKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_MeetingActivityKind,
  ) {
    writer.value(value.rawValue)
  }
}
