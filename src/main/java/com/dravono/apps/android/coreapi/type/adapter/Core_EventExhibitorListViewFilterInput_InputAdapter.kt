/*
 * Serializes a Core_EventExhibitorListViewFilterInput with two optional fields, shouldTypeIn and
 * then mustEventFiltersIn, each written only when it is a v0_2.c_2 instance; reading throws.
 * mustEventFiltersIn delegates to Core_EventFilterInInput_InputAdapter wrapped in b_2.d, b_2.a,
 * b_2.b and b_2.e.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import ec.f_2
import ec.g_2

object Core_EventExhibitorListViewFilterInput_InputAdapter : a_2<Core_EventExhibitorListViewFilterInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
      Core_EventExhibitorListViewFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: Core_EventExhibitorListViewFilterInput,
  ) {
    if (`value`.shouldTypeIn is v0_2.c_2) {
      writer.f("shouldTypeIn")
      // shouldTypeIn uses the same b_2.e(b_2.b(b_2.a(b_2.a))) chain as values in the custom-field
      // texts adapter.
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, `value`.shouldTypeIn)
    }
    if (`value`.mustEventFiltersIn is v0_2.c_2) {
      writer.f("mustEventFiltersIn")
      b_2.e(b_2.b(b_2.a(b_2.d(Core_EventFilterInInput_InputAdapter)))).toJson(writer, customScalarAdapters,
          `value`.mustEventFiltersIn)
    }
  }
}
