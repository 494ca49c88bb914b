/*
 * Serializes a Core_CustomFieldDateInput as its single value field, which is always written;
 * reading throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_CustomFieldDateInput
import com.dravono.apps.android.coreapi.type.Core_DateTime
import ec.f_2
import ec.g_2

object Core_CustomFieldDateInput_InputAdapter : a_2<Core_CustomFieldDateInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldDateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_CustomFieldDateInput,
  ) {
    writer.f("value")
    // The value adapter comes from the customScalarAdapters argument by Core_DateTime.type rather
    // than from b_2, so the output depends on what the caller passes in.
    customScalarAdapters.h<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters, `value`.value)
  }
}
