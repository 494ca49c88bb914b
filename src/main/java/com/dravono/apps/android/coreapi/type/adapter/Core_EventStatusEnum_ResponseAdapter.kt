/*
 * Converts Core_EventStatusEnum to and from its raw string. Reading passes the next string to
 * safeValueOf, and writing emits rawValue. The events filter also uses this adapter for
 * timeStatus.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EventStatusEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_EventStatusEnum_ResponseAdapter : Adapter<Core_EventStatusEnum> {
  /**
   * The !! throws a NullPointerException if the reader yields null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventStatusEnum = Core_EventStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
