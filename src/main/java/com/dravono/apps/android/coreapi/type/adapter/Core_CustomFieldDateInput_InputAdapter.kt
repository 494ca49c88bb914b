/*
 * Serializes a Core_CustomFieldDateInput as its single value field, which is always written;
 * reading throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_CustomFieldDateInput
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CustomFieldDateInput_InputAdapter : Adapter<Core_CustomFieldDateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldDateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_CustomFieldDateInput,
  ) {
    writer.name("value")
    // The value adapter comes from the customScalarAdapters argument by Core_DateTime.type rather
    // than from Adapters, so the output depends on what the caller passes in.
    customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters, `value`.value)
  }
}
