/*
 * Serializes a Core_CustomFieldChoicesInput, emitting overwrite only when it is a v0_2.c_2
 * instance and emitting keys on every call. Reading throws, so the adapter is for writing only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput
import ec.f_2
import ec.g_2

object Core_CustomFieldChoicesInput_InputAdapter : a_2<Core_CustomFieldChoicesInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldChoicesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_CustomFieldChoicesInput,
  ) {
    if (`value`.overwrite is v0_2.c_2) {
      writer.f("overwrite")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters, `value`.overwrite)
    }
    // keys has no v0_2.c_2 check, so it is written even when overwrite was skipped.
    writer.f("keys")
    b_2.a(b_2.a).toJson(writer, customScalarAdapters, `value`.keys)
  }
}
