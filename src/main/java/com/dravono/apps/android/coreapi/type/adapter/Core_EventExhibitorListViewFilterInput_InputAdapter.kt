/*
 * Serializes a Core_EventExhibitorListViewFilterInput with two optional fields, shouldTypeIn and
 * then mustEventFiltersIn, each written only when it is a v0_2.c_2 instance; reading throws.
 * mustEventFiltersIn delegates to Core_EventFilterInInput_InputAdapter wrapped in b_2.d, b_2.a,
 * b_2.b and b_2.e.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_EventExhibitorListViewFilterInput_InputAdapter : Adapter<Core_EventExhibitorListViewFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventExhibitorListViewFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_EventExhibitorListViewFilterInput,
  ) {
    if (`value`.shouldTypeIn is Optional.Present) {
      writer.name("shouldTypeIn")
      // shouldTypeIn uses the same b_2.e(b_2.b(b_2.a(b_2.a))) chain as values in the custom-field
      // texts adapter.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `value`.shouldTypeIn)
    }
    if (`value`.mustEventFiltersIn is Optional.Present) {
      writer.name("mustEventFiltersIn")
      Core_EventFilterInInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          `value`.mustEventFiltersIn)
    }
  }
}
