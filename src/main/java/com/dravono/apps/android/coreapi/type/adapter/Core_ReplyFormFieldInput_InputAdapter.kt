/*
 * Writes a reply to one form field as JSON with two required keys, fieldId then reply, both
 * through the same adapter. Reading this type always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_ReplyFormFieldInput_InputAdapter : Adapter<Core_ReplyFormFieldInput> {
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ReplyFormFieldInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ReplyFormFieldInput,
  ) {
    // Neither field has a Present check, so every call writes both keys in this order.
    writer.name("fieldId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)

    writer.name("reply")
    StringAdapter.toJson(writer, customScalarAdapters, value.reply)
  }
}
