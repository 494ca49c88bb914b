/*
 * Serializes a Core_CustomFieldUnionInput. definitionId is always written first. After it,
 * choices, text, texts, number and date follow in that fixed order, each only when it is an
 * Optional.Present instance. Every optional branch delegates to the matching input adapter in this
 * package, wrapped by obj(), nullable() and present(), so each nested object is produced by that adapter's
 * own toJson. Reading throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CustomFieldUnionInput_InputAdapter : Adapter<Core_CustomFieldUnionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldUnionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_CustomFieldUnionInput,
  ) {
    writer.name("definitionId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.definitionId)
    if (`value`.choices is Optional.Present) {
      writer.name("choices")
      Core_CustomFieldChoicesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, `value`.choices)
    }
    if (`value`.text is Optional.Present) {
      writer.name("text")
      Core_CustomFieldTextInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, `value`.text)
    }
    if (`value`.texts is Optional.Present) {
      writer.name("texts")
      // texts is the only branch that adds list() around its delegate,
      // Core_CustomFieldTextsInput_InputAdapter.
      Core_CustomFieldTextsInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, `value`.texts)
    }
    if (`value`.number is Optional.Present) {
      writer.name("number")
      Core_CustomFieldNumberInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, `value`.number)
    }
    if (`value`.date is Optional.Present) {
      writer.name("date")
      Core_CustomFieldDateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, `value`.date)
    }
  }
}
