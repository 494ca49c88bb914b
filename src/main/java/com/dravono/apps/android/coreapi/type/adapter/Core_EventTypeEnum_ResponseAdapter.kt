/*
 * Reads a Core_EventTypeEnum by passing the next JSON string to safeValueOf, and writes one as its
 * rawValue string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_EventTypeEnum_ResponseAdapter : Adapter<Core_EventTypeEnum> {
  /**
   * If the reader yields null, the !! throws before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventTypeEnum = Core_EventTypeEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
