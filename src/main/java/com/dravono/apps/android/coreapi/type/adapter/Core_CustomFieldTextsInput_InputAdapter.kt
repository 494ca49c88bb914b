/*
 * Serializes a Core_CustomFieldTextsInput, emitting language and then values, each only when it is
 * an Optional.Present instance; reading throws. Its language handling is identical to the single-text input
 * adapter.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextsInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CustomFieldTextsInput_InputAdapter : Adapter<Core_CustomFieldTextsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldTextsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_CustomFieldTextsInput,
  ) {
    if (`value`.language is Optional.Present) {
      writer.name("language")
      Core_LanguageEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.language)
    }
    if (`value`.values is Optional.Present) {
      writer.name("values")
      // values wraps StringAdapter.list() in nullable() and present(), the same chain the exhibitor
      // list filter adapter uses for shouldTypeIn.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `value`.values)
    }
  }
}
