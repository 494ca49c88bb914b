/*
 * Writes an upload-URL request input as JSON fields, and its fromJson is an expression that always
 * throws. fileName is optional and is emitted only when Present, while mimeType is required and
 * always written.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CreateUploadUrlInput_InputAdapter : Adapter<Core_CreateUploadUrlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_CreateUploadUrlInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CreateUploadUrlInput
  ) {
    if(value.fileName is Optional.Present) {
      writer.name("fileName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.fileName as Optional.Present))
    }

    // Because mimeType is written after fileName, the output order is fileName (if set) and then
    // mimeType; JSON object order carries no meaning, but the output stays stable.
    writer.name("mimeType")
    StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)

  }
}
