/*
 * Writes a Core_EventProductsQueryFilterInput into the JSON writer for an outgoing request and
 * can't read one back. Each of the six fields is written only when it holds a v0_2.c_2: its name
 * goes to writer.f and then its value goes through a composed adapter. Fields in any other state
 * are left out of the object entirely rather than written with an empty value. The category and
 * expression-filter values are passed to their own input adapters.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_EventProductsQueryFilterInput_InputAdapter : Adapter<Core_EventProductsQueryFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventProductsQueryFilterInput {
    // Reading always fails here, whatever the reader holds, so this type can only appear in
    // requests.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventProductsQueryFilterInput,
  ) {
    // Keys come out in the order of these checks, so a value with only productIds set produces an
    // object with that single key.
    if (value.exhibitorId is Optional.Present) {
      writer.name("exhibitorId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.exhibitorId)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      Core_EventProductCategoryFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.categories is Optional.Present) {
      writer.name("categories")
      // This chain matches the one for category, with one extra b_2.a wrapping the category
      // adapter.
      Core_EventProductCategoryFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.categories)
    }
    if (value.expressionFilters is Optional.Present) {
      writer.name("expressionFilters")
      Core_EventProductExpressionFiltersInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.expressionFilters)
    }
    if (value.productIds is Optional.Present) {
      writer.name("productIds")
      // productIds and notProductIds share the same adapter chain, and each is checked on its own.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.productIds)
    }
    if (value.notProductIds is Optional.Present) {
      writer.name("notProductIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.notProductIds)
    }
  }
}
