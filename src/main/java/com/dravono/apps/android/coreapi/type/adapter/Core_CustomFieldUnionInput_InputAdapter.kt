/*
 * Serializes a Core_CustomFieldUnionInput. definitionId is always written first. After it,
 * choices, text, texts, number and date follow in that fixed order, each only when it is a
 * v0_2.c_2 instance. Every optional branch delegates to the matching input adapter in this
 * package, wrapped by b_2.d, b_2.b and b_2.e, so each nested object is produced by that adapter's
 * own toJson. Reading throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import ec.f_2
import ec.g_2

object Core_CustomFieldUnionInput_InputAdapter : a_2<Core_CustomFieldUnionInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldUnionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_CustomFieldUnionInput,
  ) {
    writer.f("definitionId")
    b_2.a.toJson(writer, customScalarAdapters, `value`.definitionId)
    if (`value`.choices is v0_2.c_2) {
      writer.f("choices")
      b_2.e(b_2.b(b_2.d(Core_CustomFieldChoicesInput_InputAdapter))).toJson(writer, customScalarAdapters, `value`.choices)
    }
    if (`value`.text is v0_2.c_2) {
      writer.f("text")
      b_2.e(b_2.b(b_2.d(Core_CustomFieldTextInput_InputAdapter))).toJson(writer, customScalarAdapters, `value`.text)
    }
    if (`value`.texts is v0_2.c_2) {
      writer.f("texts")
      // texts is the only branch that adds b_2.a around its delegate,
      // Core_CustomFieldTextsInput_InputAdapter.
      b_2.e(b_2.b(b_2.a(b_2.d(Core_CustomFieldTextsInput_InputAdapter)))).toJson(writer, customScalarAdapters, `value`.texts)
    }
    if (`value`.number is v0_2.c_2) {
      writer.f("number")
      b_2.e(b_2.b(b_2.d(Core_CustomFieldNumberInput_InputAdapter))).toJson(writer, customScalarAdapters, `value`.number)
    }
    if (`value`.date is v0_2.c_2) {
      writer.f("date")
      b_2.e(b_2.b(b_2.d(Core_CustomFieldDateInput_InputAdapter))).toJson(writer, customScalarAdapters, `value`.date)
    }
  }
}
