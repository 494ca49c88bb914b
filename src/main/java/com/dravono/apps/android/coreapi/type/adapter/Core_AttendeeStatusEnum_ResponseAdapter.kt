/*
 * Reads and writes the attendee status enum as a JSON string, passing the string it reads to
 * safeValueOf and writing the enum's rawValue. A null token fails at the !! with a
 * NullPointerException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_AttendeeStatusEnum_ResponseAdapter : Adapter<Core_AttendeeStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_AttendeeStatusEnum = Core_AttendeeStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AttendeeStatusEnum
  ) {
    writer.value(value.rawValue)
  }
}
