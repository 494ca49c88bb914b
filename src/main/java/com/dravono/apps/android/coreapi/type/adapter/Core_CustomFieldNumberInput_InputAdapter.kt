/*
 * Serializes a Core_CustomFieldNumberInput as its one value field through b_2.b, written on every
 * call; reading throws with "Input type used in output position".
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_CustomFieldNumberInput
import ec.f_2
import ec.g_2

object Core_CustomFieldNumberInput_InputAdapter : a_2<Core_CustomFieldNumberInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldNumberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_CustomFieldNumberInput,
  ) {
    writer.f("value")
    b_2.b.toJson(writer, customScalarAdapters, `value`.value)
  }
}
