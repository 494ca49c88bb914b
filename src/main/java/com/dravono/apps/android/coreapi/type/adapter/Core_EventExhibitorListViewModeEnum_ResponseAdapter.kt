/*
 * Converts Core_EventExhibitorListViewModeEnum to and from a JSON string: fromJson gives
 * nextString's result to safeValueOf, and toJson hands rawValue to writer.g. A null string fails
 * at the !!.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_EventExhibitorListViewModeEnum_ResponseAdapter : Adapter<Core_EventExhibitorListViewModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventExhibitorListViewModeEnum = Core_EventExhibitorListViewModeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventExhibitorListViewModeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
