/*
 * Maps Core_EventViewsLayout to and from JSON as its raw string. Reading goes through safeValueOf,
 * and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_EventViewsLayout_ResponseAdapter : Adapter<Core_EventViewsLayout> {
  /**
   * A null string from the reader makes the !! throw a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventViewsLayout = Core_EventViewsLayout.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventViewsLayout,
  ) {
    writer.value(value.rawValue)
  }
}
