/*
 * Writes Core_EventFilterInInput: key, then values.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput

/**
 * Serializes the filter input by writing its two fields in order. It writes no surrounding braces,
 * so a caller has to wrap it, as the people-list filter adapter does with obj().
 */
public object Core_EventFilterInInput_InputAdapter : Adapter<Core_EventFilterInInput> {
  /**
   * Input objects are only written, never read back, so reaching fromJson means the type was used
   * in a response, and the method throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventFilterInInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Core_EventFilterInInput) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("values")
    // values is written as a JSON array, so an empty list becomes [] rather than being left out.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
  }
}
