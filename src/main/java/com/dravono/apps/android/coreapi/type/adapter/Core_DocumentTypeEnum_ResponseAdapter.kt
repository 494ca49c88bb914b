/*
 * Converts Core_DocumentTypeEnum to and from a JSON string: fromJson passes the string from
 * nextString to safeValueOf, and toJson hands the constant's rawValue to writer.g. A null string
 * fails at the !! before safeValueOf runs.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_DocumentTypeEnum_ResponseAdapter : Adapter<Core_DocumentTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_DocumentTypeEnum = Core_DocumentTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_DocumentTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
