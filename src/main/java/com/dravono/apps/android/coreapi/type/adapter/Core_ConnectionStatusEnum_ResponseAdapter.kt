/*
 * Encodes the connection status enum as its rawValue string and decodes it by passing the next
 * JSON string to safeValueOf; a null token throws at the !! before any lookup.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_ConnectionStatusEnum_ResponseAdapter : Adapter<Core_ConnectionStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ConnectionStatusEnum = Core_ConnectionStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ConnectionStatusEnum
  ) {
    writer.value(value.rawValue)
  }
}
