/*
 * Serializes a Core_DateRangeInput with optional start and end bounds, each written only when it
 * is a v0_2.c_2 instance; reading throws. A range with only start set emits only the start field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_DateTime
import ec.f_2
import ec.g_2

object Core_DateRangeInput_InputAdapter : a_2<Core_DateRangeInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_DateRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_DateRangeInput,
  ) {
    if (`value`.start is v0_2.c_2) {
      writer.f("start")
      // Unlike the date custom-field adapter, this wraps the Core_DateTime adapter from
      // customScalarAdapters in b_2.b and b_2.e, and customScalarAdapters.h is called again for
      // each bound on every call.
      b_2.e(b_2.b(customScalarAdapters.h<Any>(Core_DateTime.type))).toJson(writer,
          customScalarAdapters, `value`.start)
    }
    if (`value`.end is v0_2.c_2) {
      writer.f("end")
      b_2.e(b_2.b(customScalarAdapters.h<Any>(Core_DateTime.type))).toJson(writer,
          customScalarAdapters, `value`.end)
    }
  }
}
