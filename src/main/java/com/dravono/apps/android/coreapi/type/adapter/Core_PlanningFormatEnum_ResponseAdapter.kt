/*
 * Maps Core_PlanningFormatEnum to and from its raw string: fromJson looks up the next string with
 * safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_PlanningFormatEnum_ResponseAdapter : Adapter<Core_PlanningFormatEnum> {
  /**
   * The !! throws NullPointerException if the reader yields null where a string is expected.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PlanningFormatEnum = Core_PlanningFormatEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PlanningFormatEnum,
  ) {
    writer.value(value.rawValue)
  }
}
