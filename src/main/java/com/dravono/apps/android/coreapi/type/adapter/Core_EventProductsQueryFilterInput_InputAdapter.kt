/*
 * Writes a Core_EventProductsQueryFilterInput into the JSON writer for an outgoing request and
 * can't read one back. Each of the six fields is written only when it holds a v0_2.c_2: its name
 * goes to writer.f and then its value goes through a composed adapter. Fields in any other state
 * are left out of the object entirely rather than written with an empty value. The category and
 * expression-filter values are passed to their own input adapters.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import ec.f_2
import ec.g_2

public object Core_EventProductsQueryFilterInput_InputAdapter : a_2<Core_EventProductsQueryFilterInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventProductsQueryFilterInput {
    // Reading always fails here, whatever the reader holds, so this type can only appear in
    // requests.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventProductsQueryFilterInput,
  ) {
    // Keys come out in the order of these checks, so a value with only productIds set produces an
    // object with that single key.
    if (value.exhibitorId is v0_2.c_2) {
      writer.f("exhibitorId")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.exhibitorId)
    }
    if (value.category is v0_2.c_2) {
      writer.f("category")
      b_2.e(b_2.b(b_2.d(Core_EventProductCategoryFilterInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.categories is v0_2.c_2) {
      writer.f("categories")
      // This chain matches the one for category, with one extra b_2.a wrapping the category
      // adapter.
      b_2.e(b_2.b(b_2.a(b_2.d(Core_EventProductCategoryFilterInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.categories)
    }
    if (value.expressionFilters is v0_2.c_2) {
      writer.f("expressionFilters")
      b_2.e(b_2.b(b_2.d(Core_EventProductExpressionFiltersInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.expressionFilters)
    }
    if (value.productIds is v0_2.c_2) {
      writer.f("productIds")
      // productIds and notProductIds share the same adapter chain, and each is checked on its own.
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters,
          value.productIds)
    }
    if (value.notProductIds is v0_2.c_2) {
      writer.f("notProductIds")
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters,
          value.notProductIds)
    }
  }
}
