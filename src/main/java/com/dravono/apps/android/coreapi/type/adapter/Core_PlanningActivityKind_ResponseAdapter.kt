/*
 * Reads one JSON string into a Core_PlanningActivityKind with safeValueOf and writes a constant
 * out as its rawValue, keeping no state between calls.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_PlanningActivityKind_ResponseAdapter : Adapter<Core_PlanningActivityKind> {
  /**
   * The !! throws a NullPointerException when the reader returns null for the string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PlanningActivityKind = Core_PlanningActivityKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PlanningActivityKind,
  ) {
    writer.value(value.rawValue)
  }
}
