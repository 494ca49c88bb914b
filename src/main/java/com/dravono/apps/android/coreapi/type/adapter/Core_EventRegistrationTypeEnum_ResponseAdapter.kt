/*
 * Reads a Core_EventRegistrationTypeEnum from the next JSON string, and writes one as its rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventRegistrationTypeEnum

/**
 * A stateless singleton, so one instance serves every parse and every write of this enum.
 */
public object Core_EventRegistrationTypeEnum_ResponseAdapter : Adapter<Core_EventRegistrationTypeEnum> {
  /**
   * Reads the next token as a string and leaves the mapping to safeValueOf; a JSON null makes the
   * !! throw a NullPointerException before the enum is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventRegistrationTypeEnum = Core_EventRegistrationTypeEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventRegistrationTypeEnum,
  ) {
    // Writes the enum's rawValue as a plain JSON string.
    writer.value(value.rawValue)
  }
}
