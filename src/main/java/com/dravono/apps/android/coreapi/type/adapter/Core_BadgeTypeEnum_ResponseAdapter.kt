/*
 * Converts the badge type enum to and from its JSON string: fromJson needs a non-null string,
 * since the !! throws otherwise, and resolves it through safeValueOf, while toJson writes rawValue
 * back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_BadgeTypeEnum_ResponseAdapter : Adapter<Core_BadgeTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_BadgeTypeEnum = Core_BadgeTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_BadgeTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
