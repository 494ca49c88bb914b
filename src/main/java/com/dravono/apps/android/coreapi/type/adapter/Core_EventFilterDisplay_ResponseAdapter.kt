/*
 * Converts Core_EventFilterDisplay to and from a JSON string: reading passes nextString's result
 * through !! into safeValueOf, and writing hands the constant's rawValue to writer.g.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_EventFilterDisplay_ResponseAdapter : Adapter<Core_EventFilterDisplay> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventFilterDisplay = Core_EventFilterDisplay.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventFilterDisplay,
  ) {
    writer.value(value.rawValue)
  }
}
