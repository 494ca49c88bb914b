/*
 * Serializes a Core_CustomFieldTextsInput, emitting language and then values, each only when it is
 * a v0_2.c_2 instance; reading throws. Its language handling is identical to the single-text input
 * adapter.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextsInput
import ec.f_2
import ec.g_2

object Core_CustomFieldTextsInput_InputAdapter : a_2<Core_CustomFieldTextsInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldTextsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_CustomFieldTextsInput,
  ) {
    if (`value`.language is v0_2.c_2) {
      writer.f("language")
      b_2.e(b_2.b(Core_LanguageEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, `value`.language)
    }
    if (`value`.values is v0_2.c_2) {
      writer.f("values")
      // values wraps b_2.a(b_2.a) in b_2.b and b_2.e, the same chain the exhibitor list filter
      // adapter uses for shouldTypeIn.
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, `value`.values)
    }
  }
}
