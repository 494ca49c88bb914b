/*
 * Writes a reply to one form field as JSON with two required keys, fieldId then reply, both
 * through the same adapter. Reading this type always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.Adapter
import ac.Adapters
import ac.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput

import ec.JsonReader
import ec.JsonWriter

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
    writer.f("fieldId")
    Adapters.a.toJson(writer, customScalarAdapters, value.fieldId)

    writer.f("reply")
    Adapters.a.toJson(writer, customScalarAdapters, value.reply)
  }
}
