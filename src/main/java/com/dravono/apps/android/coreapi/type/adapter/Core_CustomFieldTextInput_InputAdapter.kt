/*
 * Serializes a Core_CustomFieldTextInput as up to two fields, language and then value, each
 * emitted only when it is an Optional.Present instance; reading throws. If neither field qualifies,
 * nothing is written for the object's fields.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CustomFieldTextInput_InputAdapter : Adapter<Core_CustomFieldTextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldTextInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_CustomFieldTextInput,
  ) {
    if (`value`.language is Optional.Present) {
      writer.name("language")
      // language is written by Core_LanguageEnum_ResponseAdapter wrapped in nullable() and present(),
      // while value below uses NullableStringAdapter.present().
      Core_LanguageEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.language)
    }
    if (`value`.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.value)
    }
  }
}
