/*
 * Serializes a Core_CursorPaginationInput by handing each of its four fields, after, first, before
 * and last, to its own adapter, always in that order. Reading always throws, so this object only
 * serves the writing direction. A field whose value is not a v0_2.c_2 instance is skipped
 * completely: neither its name nor its value reaches the writer.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import ec.f_2
import ec.g_2

object Core_CursorPaginationInput_InputAdapter : a_2<Core_CursorPaginationInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CursorPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_CursorPaginationInput,
  ) {
    if (`value`.after is v0_2.c_2) {
      writer.f("after")
      // after and before share the b_2.e(b_2.i) adapter chain, while first and last share
      // b_2.e(b_2.k), so changing one of a pair's adapters should change both.
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, `value`.after)
    }
    if (`value`.first is v0_2.c_2) {
      writer.f("first")
      b_2.e(b_2.k).toJson(writer, customScalarAdapters, `value`.first)
    }
    if (`value`.before is v0_2.c_2) {
      writer.f("before")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, `value`.before)
    }
    if (`value`.last is v0_2.c_2) {
      writer.f("last")
      b_2.e(b_2.k).toJson(writer, customScalarAdapters, `value`.last)
    }
  }
}
