/*
 * Serializes a Core_CustomFieldChoicesInput, emitting overwrite only when it is an Optional.Present
 * instance and emitting keys on every call. Reading throws, so the adapter is for writing only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CustomFieldChoicesInput_InputAdapter : Adapter<Core_CustomFieldChoicesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldChoicesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_CustomFieldChoicesInput,
  ) {
    if (`value`.overwrite is Optional.Present) {
      writer.name("overwrite")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.overwrite)
    }
    // keys has no Optional.Present check, so it is written even when overwrite was skipped.
    writer.name("keys")
    StringAdapter.list().toJson(writer, customScalarAdapters, `value`.keys)
  }
}
