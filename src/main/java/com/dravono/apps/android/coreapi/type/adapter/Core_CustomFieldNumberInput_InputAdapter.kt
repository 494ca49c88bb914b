/*
 * Serializes a Core_CustomFieldNumberInput as its one value field through DoubleAdapter, written on
 * every call; reading throws with "Input type used in output position".
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_CustomFieldNumberInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CustomFieldNumberInput_InputAdapter : Adapter<Core_CustomFieldNumberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldNumberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_CustomFieldNumberInput,
  ) {
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, `value`.value)
  }
}
