/*
 * Serializes a Core_CustomFieldTextInput as up to two fields, language and then value, each
 * emitted only when it is a v0_2.c_2 instance; reading throws. If neither field qualifies, nothing
 * is written for the object's fields.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput
import ec.f_2
import ec.g_2

object Core_CustomFieldTextInput_InputAdapter : a_2<Core_CustomFieldTextInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldTextInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_CustomFieldTextInput,
  ) {
    if (`value`.language is v0_2.c_2) {
      writer.f("language")
      // language is written by Core_LanguageEnum_ResponseAdapter wrapped in b_2.b and b_2.e, while
      // value below uses b_2.e(b_2.i).
      b_2.e(b_2.b(Core_LanguageEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, `value`.language)
    }
    if (`value`.value is v0_2.c_2) {
      writer.f("value")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, `value`.value)
    }
  }
}
